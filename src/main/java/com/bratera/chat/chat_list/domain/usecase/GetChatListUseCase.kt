/*
 * Groups three chat-list operations that each forward their argument to ChatListRepository. None
 * of them adds any logic, so their results and errors are exactly those of getResults,
 * getUsersActivity and requestMore.
 */
package com.bratera.chat.chat_list.domain.usecase

import com.bratera.chat.chat_list.data.model.GetUsersActivityRequestBody
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.domain.ChatListRepository

class GetChatListUseCase(private val chatListRepository: ChatListRepository) {
    suspend fun getResults(filterType: SearchFilterType) =
        chatListRepository.getResults(filterType)

    suspend fun getUsersLastActivityList(userActivityModel: GetUsersActivityRequestBody) =
        chatListRepository.getUsersActivity(userActivityModel)
    /**
     * requestOnScroll only triggers requestMore and returns Unit.
     */
    suspend fun requestOnScroll(filterType: SearchFilterType) =
        chatListRepository.requestMore(filterType)
}
