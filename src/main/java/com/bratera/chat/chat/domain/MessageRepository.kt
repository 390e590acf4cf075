/*
 * Declares the message operations the chat domain relies on: paging around a message id, deleting,
 * sending, submitting reviews, last-activity lookups and removing failed messages. Most calls
 * return Flows, mostly wrapped in DataState or DomainData, while deleteFailedMessage returns an
 * Either directly.
 */
package com.bratera.chat.chat.domain

import com.bratera.chat.base.DataState
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.Failure
import com.bratera.chat.chat.data.model.response.MessageListOrder
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.user.User
import com.bratera.chat.domain.common.Either
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface MessageRepository {
    /**
     * msgId is nullable, and op is one of the Direction comparisons.
     */
    fun newGetMessage(
        chatId: Long,
        msgId: Long?,
        op: Direction,
        chatType: ChatType
    ): Flow<DataState<NewGetMessageUseCase.Result>>

    fun newDeleteMessage(chatId: Long, messageIds: List<Long>): Flow<DataState<Boolean>>

    /**
     * Emits plain Message lists with no DataState or DomainData wrapper.
     */
    fun getMessagesDataSource(chatId: Long): Flow<List<Message>>
    fun getMessageListByMessageID(
        chatId: Long,
        msgId: Long,
        direction: Direction,
        chatType: ChatType,
        isBlockedByCurrentUser: Boolean,
        showApprovals: Boolean,
        limit: Int,
        order: MessageListOrder
    ): Flow<DomainData<List<Message>>>

    fun getLastActivity(userId: Long): Flow<DataState<java.util.Date>>
    /**
     * Returns nothing: it only hands over the User.
     */
    fun setCurrentChatUser(user: User)

    fun sendMessage(message: Message): Flow<DataState<Int>>
    fun deleteFailedMessage(messageStatus: MessageStatus): Either<Failure, Int>
    fun submitReview(invoiceItemId: Long, productId: Long, rate: Int): Flow<DomainData<Int>>

}
