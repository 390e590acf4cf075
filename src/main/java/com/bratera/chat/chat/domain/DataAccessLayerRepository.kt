/*
 * Declares the data access the chat domain needs: resolving lists of referenced ids into chat-list
 * details for a user, fetching a private chat for a user id, and loading user details by id.
 */
package com.bratera.chat.chat.domain

import com.bratera.chat.base.DataState
import com.bratera.chat.chat.data.model.response.OrderData
import com.bratera.chat.chat_list.data.model.ChatDataDetail
import com.bratera.chat.chat_list.data.model.ChatListDataDetail
import com.bratera.chat.chat_list.data.model.PrivateChatResponseModel
import com.bratera.chat.user.User
import kotlinx.coroutines.flow.Flow

interface DataAccessLayerRepository {
    /**
     * Review and order ids default to empty lists, so callers may omit them; the result arrives as
     * a Flow of DataState.
     */
    suspend fun check(
        usersID: ArrayList<Long>,
        vendorsID: ArrayList<Long>,
        productsID: ArrayList<Long>,
        storyID: ArrayList<Long>,
        reviewID: ArrayList<Long> = ArrayList(),
        orderID: ArrayList<OrderData> = ArrayList(),
        user: User
    ): Flow<DataState<ChatListDataDetail>>

    suspend fun getChatByPrivateId(userId: Long): PrivateChatResponseModel

    suspend fun getUsersByIds(userIds: List<Long>): List<ChatDataDetail>
}
