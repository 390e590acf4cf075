/*
 * Merges a page of fetched messages into ChatViewModel's messageList and publishes the result as a
 * view state. Each result first clears the request in progress flag. A failure becomes
 * FetchMessageListByIDFailed. A success is reversed if asked, then either fills an empty list or
 * joins it at the front or back, depending on the paging direction. The direction cases also set
 * the view model's oldest or newest fetched flags. The final state carries a copy of the whole
 * list plus the scroll hint given at construction.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.state.ChatViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Settings are fixed per request: limit is compared with the received size to detect the end, and
 * shouldScrollToBottomOfScreen is only passed through to the success state.
 */
class MessageListCollector(
    private val viewModel: ChatViewModel,
    private val shouldReverseReceivedMessageList: Boolean,
    private val direction: Direction,
    private val limit: Int,
    private val shouldScrollToBottomOfScreen: Boolean,
) : FlowCollector<DomainData<List<Message>>> {

    override suspend fun emit(
        data: DomainData<List<Message>>
    ) {
        when (data) {
            is DomainData.Failure -> {
                // Cleared in both branches, so the flag never stays set once a result has arrived.
                viewModel.getMessagesRequestInProgress = false

                viewModel.updateViewState(
                    ChatViewState.FetchMessageListByIDFailed(data.error),
                )
            }
            is DomainData.Success -> {
                viewModel.getMessagesRequestInProgress = false

                val receivedMessageList = data.data.let {
                    // When the flag is set, the page is flipped before merging, e.g. ids [9, 8, 7]
                    // become [7, 8, 9].
                    if (shouldReverseReceivedMessageList) it.reversed() else it
                }

                // A first page is taken as is, whatever the direction, and leaves both fetched
                // flags untouched.
                if(viewModel.messageList.isEmpty()) {
                    viewModel.messageList.addAll(receivedMessageList)
                }else {
                    when (direction) {
                        Direction.BEFORE -> {
                            // A short page means the oldest end is reached: with limit 20,
                            // receiving 12 sets the flag, receiving 20 leaves it false.
                            viewModel.didAllOldestMessagesFetched = receivedMessageList.size < limit

                            // Older messages go in front. The current list is copied, emptied,
                            // then refilled as page followed by copy, e.g. list [5, 6] with page
                            // [3, 4] gives [3, 4, 5, 6].
                            val tmp = viewModel.messageList.toList() // making a copy
                            viewModel.messageList.clear()
                            viewModel.messageList.addAll(receivedMessageList)
                            viewModel.messageList.addAll(tmp)
                        }
                        Direction.BEFOREEQUAL -> {

                            viewModel.didAllOldestMessagesFetched = receivedMessageList.size < limit

                            // The list is non-empty here, so removeFirst cannot throw. Dropping
                            // the first message means a page ending with it, as list [5, 6] with
                            // page [4, 5], gives [4, 5, 6] without a duplicate.
                            viewModel.messageList.removeFirst()

                            val tmp = viewModel.messageList.toList() // making a copy
                            viewModel.messageList.clear()
                            viewModel.messageList.addAll(receivedMessageList)
                            viewModel.messageList.addAll(tmp)
                        }
                        Direction.AFTER -> {
                            // Newer messages are appended, and a page shorter than limit marks the
                            // newest end as reached.
                            viewModel.didAllNewMessagesFetched = receivedMessageList.size < limit

                            viewModel.messageList.addAll(receivedMessageList)
                        }
                        Direction.AFTEREQUAL -> {
                            viewModel.didAllNewMessagesFetched = receivedMessageList.size < limit

                            // Mirrors the inclusive before case at the other end: list [5, 6] with
                            // page [6, 7] becomes [5], then [5, 6, 7].
                            viewModel.messageList.removeLast()
                            viewModel.messageList.addAll(receivedMessageList)
                        }
                        else -> {

                        }
                    }
                }


                // toList hands the state a copy, so later pages that change messageList do not
                // alter a list already published.
                viewModel.updateViewState(
                    ChatViewState.FetchMessageListByIDSucceed(
                        viewModel.messageList.toList(), // making a copy
                        shouldScrollToBottomOfScreen
                    )
                )

                receivedMessageList.forEach {
                    "getMessageListBySearchedMessage receivedMessageList : msgID = ${it.id}"
                }
                "getMessageListBySearchedMessage : receivedMessageList size = ${receivedMessageList.size}"
                "getMessageListBySearchedMessage : receivedMessageList first ID = ${receivedMessageList.firstOrNull()?.id}, text = ${(receivedMessageList.firstOrNull() as? Message.Text)?.text}"
                "getMessageListBySearchedMessage : receivedMessageList last ID = ${receivedMessageList.lastOrNull()?.id}, text = ${(receivedMessageList.lastOrNull() as? Message.Text)?.text}"
                viewModel.messageList.forEach {
                    "getMessageListBySearchedMessage : messageList : msgID = ${it.id}"
                }
                "getMessageListBySearchedMessage : messageList : size = ${viewModel.messageList.size}"
                "getMessageListBySearchedMessage : messageList first ID = ${viewModel.messageList.firstOrNull()?.id}, text = ${(viewModel.messageList.firstOrNull() as? Message.Text)?.text}"
                "getMessageListBySearchedMessage : messageList last ID = ${viewModel.messageList.lastOrNull()?.id}, text = ${(viewModel.messageList.lastOrNull() as? Message.Text)?.text}"
            }
        }
    }
}
