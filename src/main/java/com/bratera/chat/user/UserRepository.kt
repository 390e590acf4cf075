/*
 * Contract for user operations: current-user lookups, storing users locally, confirmation,
 * blocking and unblocking, and local approval state. Network results come back as Flow of
 * DataState, while id lookup uses Either to carry a Failure.
 */
package com.bratera.chat.user

import com.bratera.chat.base.DataState
import com.bratera.chat.base.Failure
import com.bratera.chat.domain.common.Either
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getCurrentUserId(): Either<Failure, Long>
    suspend fun getUserToken(): String
    suspend fun saveUserInDb(user: List<com.bratera.chat.chat_list.data.model.User>)
    suspend fun confirmUser(request: ConfirmUserRequestModel): Flow<DataState<ConfirmUserResponseModel>>
    /**
     * Not suspending; the work runs when the returned Flow is collected.
     */
    fun blockUser(userId: Long): Flow<DataState<BlockAndUnBlockUserResponse>>
    fun unblockUser(userId: Long): Flow<DataState<BlockAndUnBlockUserResponse>>
    suspend fun userInDb(userIds: ArrayList<Long>): List<Long>
    suspend fun turnOffApprovalsOnDB(chatUserId: Long)
}
