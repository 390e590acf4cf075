/*
 * Second step of opening a private chat, run after the private-chat request. It reads the contact
 * id from that response, fetches the contact's user details, and passes them to
 * NewPrivateChatSaveAndEmit, which saves and emits the chat. The invoke argument is ignored in
 * favour of the captured response.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatResponseModel
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.data.db.model.ChatDbModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class NewPrivateChatFetchUser(
    private val res: Response<ChatResponseModel>,
    private val repository: ChatListRepositoryImpl,
    private val dbChat: Ref.ObjectRef<ChatDbModel?>,
    private val collector: FlowCollector<DataState<Chat>>,
) : suspend (Response<ChatResponseModel>) -> Unit {
    override suspend fun invoke(ignore: Response<ChatResponseModel>) {
        // With no body or no data, nothing is emitted and no chat is saved.
        if (res.body() == null || res.body()?.data == null)
            return
        // If contact or its id is null, the !! below throws.
        val mainUserId = res.body()!!.data?.contact?.id

        with(repository) {
            (dalService.getChatListUserDetail(listOf(mainUserId!!)))
                .let { userData ->
                    userData.useResponseAndHandleError(
                        NewPrivateChatSaveAndEmit(
                            userData,
                            dbChat,
                            repository,
                            res,
                            collector
                        )
                    )
                }
        }
    }
}
