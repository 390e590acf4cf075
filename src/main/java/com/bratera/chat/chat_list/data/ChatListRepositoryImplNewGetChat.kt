/*
 * Turns a chat response into a DataState: missing data or a missing contact id emits an error,
 * otherwise the contact's user details are fetched, the chat is saved with them, and the saved
 * chat is emitted as a domain model.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.data.model.ChatResponseModel
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.data.db.model.ChatDbModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

private suspend fun ChatListRepositoryImpl.handleChatResponse(
    res: Response<ChatResponseModel>,
    dbChat: Ref.ObjectRef<ChatDbModel?>,
    flow: FlowCollector<DataState<Chat?>>
) {
    when {
        res.body()?.data == null -> {
            flow.emit(DataState.Error(Exception("ewesdasdasdasd")))
        }
        else -> {
            val d = res.body()!!.data
            val contactId = d?.contact?.id
            // The user-detail lookup needs the contact id, so without it an error is emitted and
            // nothing is saved.
            if (contactId == null) {
                flow.emit(DataState.Error(Exception("ewesdasdasdasd")))
                return
            }
            this.dalService.getChatListUserDetail(
                listOf(
                    contactId
                )
            ).useResponseAndHandleError(successCallBack = {
                val r = it.body()
                if (r != null) {
                    val users = ChatMapper.mapUsersFromCoreToUserModel(r)
                    // The saved chat is written into the shared Ref, which the mapping below reads
                    // once the lookup has finished.
                    dbChat.element = newSaveChatInDb(res.body()!!, users)
                }
            })
            val mapperDbChat = this.chatMapper.getChatDbToDomain(dbChat.element!!)
            flow.emit(DataState.Success(mapperDbChat))
        }
    }
}
