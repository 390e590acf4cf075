package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure

/**
 * A repository that abstracts all data access of [User] model class from the upper layer entities.
 */
interface UserRepository {

    /**
     * Return an [Either] containing the current user's id.
     */
    suspend fun getCurrentUserId(): Either<Failure, Int>

    /**
     * Block a user or vendor and returns an [Either].
     */
    suspend fun blockUser(userId: Int): Either<Failure, Unit>

    /**
     * Unblock a user or vendor and returns an [Either].
     */
    suspend fun unblockUser(userId: Int): Either<Failure, Unit>
}
