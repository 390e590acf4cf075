/*
 * Supplies the body of a flow that opens a private chat with a user. It emits Loading and then,
 * when a chat with that user is already stored, emits it as Success. Otherwise it requests the
 * chat from the server and continues through NewPrivateChatFetchUser and
 * NewPrivateChatSaveAndEmit, which share one Ref holder. Exceptions thrown in this body are
 * emitted as Error.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.data.db.model.ChatDbModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class NewPrivateChatFlow(
    private val userId: Long,
    private val repository: ChatListRepositoryImpl,
) : suspend (FlowCollector<DataState<Chat>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataState<Chat>>) {
        collector.emit(DataState.Loading)
        "chat repo : createNewPrivateChat() : userId = $userId"
        try {
            // A mutable box handed to the later steps, so NewPrivateChatSaveAndEmit can put the
            // saved chat into it.
            val dbChat: Ref.ObjectRef<ChatDbModel?> = Ref.ObjectRef()
            dbChat.element = repository.chatDao.getPrivateChatByUserId(userId)
            if (dbChat.element != null) {
                collector.emit(
                    DataState.Success(repository.chatMapper.getChatDbToDomain(dbChat.element!!))
                )
                // A stored chat ends the flow here, so no network request is made.
                return
            }
            with(repository) {
                (chatService.getPrivateChat(
                    getUserSession().accessToken,
                    GetPrivateChatRequest(userId)
                )).let { res ->
                    res.useResponseAndHandleError(
                        NewPrivateChatFetchUser(
                            res,
                            repository,
                            dbChat,
                            collector
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Failures become an Error state, so the collector receives a result instead of the
            // flow throwing.
            collector.emit(DataState.Error(e))
        }
    }
}
