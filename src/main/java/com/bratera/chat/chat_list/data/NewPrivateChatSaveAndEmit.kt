/*
 * Final step of opening a private chat. It maps the fetched user details to user models, saves the
 * chat from the earlier response together with those users, and emits the saved chat as Success.
 * The saved record is also written into the Ref holder it shares with the earlier steps.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatListUserModel
import com.bratera.chat.chat_list.data.model.ChatResponseModel
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.data.db.model.ChatDbModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class NewPrivateChatSaveAndEmit(
    private val userData: Response<List<ChatListUserModel>>,
    private val dbChat: Ref.ObjectRef<ChatDbModel?>,
    private val repository: ChatListRepositoryImpl,
    private val res: Response<ChatResponseModel>,
    private val collector: FlowCollector<DataState<Chat>>,
) : suspend (Response<List<ChatListUserModel>>) -> Unit {
    override suspend fun invoke(ignore: Response<List<ChatListUserModel>>) {
        // Without a user body, a generic Error is emitted and nothing is saved.
        if (userData.body() == null) {
            collector.emit(DataState.Error(Exception("error")))
        } else {
            val userList = ChatMapper.mapUsersFromCoreToUserModel(
                userData.body()!!
            )
            // The !! on res.body() relies on NewPrivateChatFetchUser having returned early when
            // the body was null.
            dbChat.element = repository.newSaveChatInDb(res.body()!!, userList)
            collector.emit(DataState.Success(repository.chatMapper.getChatDbToDomain(dbChat.element!!)))
        }
    }
}
