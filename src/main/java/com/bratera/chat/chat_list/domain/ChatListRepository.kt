/*
 * Declares the chat-list data contract used by the domain use cases. Most calls report their
 * outcome through DataState inside a Flow. clearUnseenMessageCount instead returns an Either with
 * a Failure on its left side.
 */
package com.bratera.chat.chat_list.domain

import com.bratera.chat.base.DataState
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.Failure
import com.bratera.chat.chat_list.data.model.GetUsersActivityRequestBody
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.domain.model.UnseenMessageCountDomainModel
import com.bratera.chat.domain.common.Either

import kotlinx.coroutines.flow.Flow

interface ChatListRepository {

    fun getChatsDataSource(): Flow<List<Chat>>

    /**
     * Returns Unit, so it reports no result or error to its caller.
     */
    suspend fun requestMore(filterType: SearchFilterType)

    suspend fun getUsersActivity(
        userActivityModel: GetUsersActivityRequestBody
    ): DataState<Map<String, String>>

    /**
     * markChatsAsRead and markChatsAsUnread take batches of chat ids and report a single outcome
     * for the whole list.
     */
    fun markChatsAsRead(chatIds: List<Long>): Flow<DataState<Unit>>

    fun markChatsAsUnread(chatIds: List<Long>): Flow<DataState<Unit>>

    suspend fun getUnseenMessageCount(): Flow<DomainData<UnseenMessageCountDomainModel>>

    suspend fun clearUnseenMessageCount(chatId: Long): Either<Failure, Unit>

    fun createNewPrivateChat(userId: Long): Flow<DataState<Chat>>

    fun newDeleteChat(chatIds: List<Long>): Flow<DataState<Boolean>>

    /**
     * The payload type is Any, so callers must check or cast it before use.
     */
    suspend fun getResults(filterType: SearchFilterType): Flow<DataState<Any>>
    fun newGetChat(chatId: Long): Flow<DataState<Chat>>
}
