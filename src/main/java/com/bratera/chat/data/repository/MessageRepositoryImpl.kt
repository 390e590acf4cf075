/*
 * Links the remote message API to the local database: every write first calls the message service
 * with the session access token and returns any failure as it came. Only after the server accepts
 * a call are the message and chat tables updated. Reads come from the database as a Flow mapped to
 * domain messages, so saves made by the network methods reach observers there. After sends and
 * deletions, the chat row's last-message summary is brought into step with the stored messages.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.req.message.DeleteMessagesRequest
import com.bratera.chat.data.api.req.message.GetMessagesRequest
import com.bratera.chat.data.api.req.message.SendMessageRequest
import com.bratera.chat.data.api.service.MessageService
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.entity.message.MessageData
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.mapper.MessageMapper
import com.bratera.chat.data.model.MessageType
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.repository.MessageRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class MessageRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val messageDao: MessageDao,
    private val chatDao: ChatDao,
    val messageMapper: MessageMapper
) : BaseRepository(
    userSessionProvider = userSessionProvider,
    webService = webService
), MessageRepository {
    /**
     * Built once from the same webService that runs each call, so every method shares this one
     * service instance.
     */
    private val messageService = webService.buildService(MessageService::class.java)


    // region send message
    override suspend fun sendMessage(message: Message): Either<Failure, Unit> {
        val res = webService.makeRetrofitCall {
            messageService.sendMessage(
                token = getUserSession().accessToken,
                request = getSendMessageRequest(message = message)
            )
        }
        // A failure returns before any table is touched, so local state only reflects calls the
        // server accepted.
        if (res.left != null) {
            return Either.Left(res.left!!)
        }
        // What gets saved is the message the server returns, not the outgoing one, so
        // input.messages[0] below carries the server's id and date.
        val input = messageMapper.getSaveMessagesInput(apiMessages = listOf(res.right!!.data))
        messageDao.saveMessages(input)
        // the sent message becomes the chat's last message
        chatDao.updateChatLastMessage(
            chatId = message.chatId.toLong(),
            lastMessage = getLastMessage(input.messages[0]),
            updatedAt = input.messages[0].date.time
        )
        return Either.Right(Unit)
    }

    /**
     * Maps each domain message subtype to its wire type and body; Unknown messages get type
     * UNKNOWN and no body.
     */
    private fun getSendMessageRequest(message: Message): SendMessageRequest {
        val messageType: MessageType
        // Starts as null so that branches unable to build a body leave the request without one.
        var messageBody: SendMessageRequest.MessageBody? = null

        when (message) {
            is Message.Text -> {
                messageType = MessageType.TEXT
                messageBody = SendMessageRequest.MessageBody.Text(
                    text = message.text
                )
            }

            is Message.Picture -> {
                messageType = MessageType.PICTURE
                // A picture whose data has no id yet yields a null body, so the request carries
                // only the type and chat.
                messageBody = message.pictureData.id?.let {
                    SendMessageRequest.MessageBody.Picture(
                        caption = message.caption,
                        fileIds = listOf(it.toInt())
                    )
                }
            }

            is Message.Product -> {
                messageType = MessageType.PRODUCT
                messageBody = SendMessageRequest.MessageBody.Product(
                    entityId = message.productId
                )
            }

            is Message.Vendor -> {
                messageType = MessageType.VENDOR
                messageBody = SendMessageRequest.MessageBody.Vendor(
                    entityId = message.vendorId
                )
            }

            is Message.Unknown -> {
                messageType = MessageType.UNKNOWN
            }
        }

        return SendMessageRequest(
            chatId = message.chatId,
            messageType = messageType,
            repliedMessageId = message.repliedMessage?.id,
            message = messageBody
        )
    }
    // endregion

    // region get messages
    override fun getMessagesDataSource(chatId: Int): Flow<List<Message>> {
        // Emits again whenever the stored messages for this chat change, including after
        // getMessages or sendMessage save new rows.
        return messageDao.getMessages(chatId = chatId.toLong())
            .map {
                messageMapper.getMessagesDbToDomain(it)
            }.catch {
                messageMapper.getMessagesDbToDomain(listOf())
            }
    }

    /**
     * Fetches one page from the server and stores it. The returned count lets the caller compare
     * it with size to see whether more pages remain.
     */
    override suspend fun getMessages(
        chatId: Int,
        size: Int,
        offset: Int
    ): Either<Failure, Int> {
        val res = webService.makeRetrofitCall {
            messageService.getMessages(
                token = getUserSession().accessToken,
                request = GetMessagesRequest(
                    chatId = chatId,
                    filter = GetMessagesRequest.Filter(
                        size = size,
                        offset = offset
                    )
                )
            )
        }
        if (res.left != null) {
            return Either.Left(res.left!!)
        }
        val input = messageMapper.getSaveMessagesInput(apiMessages = res.right!!.data.messages)
        // Old history is cleared only for a non-empty first page. For example, offset 0 with 20
        // results replaces the cached history, offset 20 adds to it, and offset 0 with 0 results
        // keeps the cache.
        messageDao.saveMessages(
            input = input,
            shouldDeleteChatHistory = offset == 0 && input.messages.isNotEmpty(),
            chatId = chatId.toLong()
        )
        // For example, asking for size 20 near the end may give 7, which tells the caller the
        // server had fewer than a full page.
        return Either.Right(input.messages.size)
    }
    // endregion

    // region delete messages
    override suspend fun deleteMessages(
        chatId: Int,
        messageIds: List<Int>
    ): Either<Failure, Unit> {
        val res = webService.makeRetrofitCall {
            messageService.deleteMessages(
                token = getUserSession().accessToken,
                request = DeleteMessagesRequest(
                    messageIds = messageIds
                )
            )
        }
        if (res.left != null) {
            return Either.Left(res.left!!)
        }
        // The local rows are removed only after the server confirms, using the same ids converted
        // to the DAO's Long keys.
        messageDao.deleteMessages(
            messageIds = messageIds.map { it.toLong() }
        )
        // The newest remaining stored message becomes the chat's summary. If nothing remains, the
        // chat row keeps its previous last message.
        val lastMessage = messageDao.getLastMessage(chatId = chatId.toLong())?.message
        if (lastMessage != null)
            chatDao.updateChatLastMessage(
                chatId = chatId.toLong(),
                lastMessage = getLastMessage(lastMessage),
                updatedAt = lastMessage.date.time
            )
        return Either.Right(Unit)
    }

    /**
     * The chat row's summary of a stored message.
     */
    private fun getLastMessage(message: MessageEntity) = LastMessage(
        lastMessageID = message.id,
        lastMessageText = (message.data as? MessageData.Text)?.text ?: "",
        lastMessageDate = message.date,
        lastMessageSeen = message.seen,
        lastMessageSenderId = message.senderId,
        lastMessageType = message.type
    )
    // endregion
}
