/*
 * Turns one page of fetched chat messages into lookup requests for the entities they mention, then
 * hands the lookup result on to be saved and reported. handle sorts each message's sender and
 * referenced entity id into the caller-supplied lists by message type. It passes all the lists,
 * with the current user, to the repository's check flow and sends that flow's values to
 * NewGetMessageResultCollector, which writes to the database and emits to the caller's collector.
 * The lists come from the caller and are only appended to here, never cleared.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.OrderData
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat.domain.usecase.NewGetMessageUseCase
import com.bratera.chat.di.deserializer.model.NewMessageApiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import retrofit2.Response

class NewGetMessageHandler(private val response: Response<NewMessageApiModel>,
                           private val messageRepository: MessageRepositoryImpl,
                           private val usersId : ArrayList<Long>,
                           private val vendorsId : ArrayList<Long>,
                           private val productsId : ArrayList<Long>,
                           private val storyId : ArrayList<Long>,
                           private val reviewId : ArrayList<Long>,
                           private val orderId : ArrayList<OrderData>,
                           private val collector: FlowCollector<DataState<NewGetMessageUseCase.Result>>,
                           private val msgId: Long?,
                           private val chatId: Long
) {
    suspend fun handle() {
        // A missing body, data or messages list skips the check and emits one Error instead; an
        // empty messages list still goes through the check.
        if (response.body()?.data?.messages != null) {

            response.body()?.data!!.messages!!.forEach {
                // Every message adds its sender, so a sender of several messages appears once per
                // message; a null message, sender or sender id throws NullPointerException.
                usersId.add(it?.sender?.id!!)
                // Only the five types below add an entity id; any other type adds just the sender.
                when (messageRepository.messageMapper.getMessageType(it.messageType)) {

                    MessageType.PRODUCT -> {
                        productsId.add(it.message?.entityId!!)
                    }
                    MessageType.VENDOR -> {
                        vendorsId.add(it.message?.entityId!!)
                    }
                    MessageType.STORY -> {
                        storyId.add(it.message?.entityId!!)
                    }
                    MessageType.REVIEW -> {
                        reviewId.add(it.message?.entityId!!)
                    }
                    MessageType.ORDER -> {
                        // Orders keep the sender id paired with the entity id, while the other
                        // types store the bare entity id.
                        orderId.add(OrderData(it.message?.entityId!!, it.sender?.id!!))
                    }
                    else -> {

                    }
                }
            }


            // A failure in the check flow goes to NewGetMessageErrorHandler and ends that flow, and
            // the caller's collector receives it as an error.
            messageRepository.dataAccessLayerRepository.check(
                usersID = usersId,
                vendorsID = vendorsId,
                productsID = productsId,
                storyID = storyId,
                reviewID = reviewId,
                orderID = orderId,
                user = messageRepository.user
            ).catch {
                // The handler receives the catch block's own collector, not the caller's, so only
                // the next line reaches the caller.
                NewGetMessageErrorHandler()(this, it)
                collector.emit(DataState.Error(Exception(it)))
            }.collect(
                NewGetMessageResultCollector(
                    collector = collector,
                    messageRepository = messageRepository,
                    response = response,
                    msgId = msgId,
                    chatId = chatId,
                )
            )
        } else {
            // The message text is the same whichever part of the response was null.
            collector.emit(
                DataState.Error(
                    Exception(
                        "Dal services"
                    )
                )
            )
        }
    }
}
