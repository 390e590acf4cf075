/*
 * Blocks and unblocks users on the server using the session's access token, then applies the same
 * change to the local user table only after the request succeeds. Each operation reports either a
 * Failure or Unit. It also reads the current user id from the session.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.req.user.BlockUserRequest
import com.bratera.chat.data.api.req.user.UnblockUserRequest
import com.bratera.chat.data.api.service.UserService
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.repository.UserRepository

class UserRepositoryImpl(
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService,
    private val userDao: UserDao
) : BaseRepository(userSessionProvider, webService), UserRepository {

    /**
     * The service is built once when the repository is created and reused for every call.
     */
    private val userService: UserService = webService.buildService(UserService::class.java)

    override suspend fun blockUser(userId: Int): Either<Failure, Unit> {
        val res = webService.makeRetrofitCall {
            userService.blockUser(getUserSession().accessToken, BlockUserRequest(userId))
        }
        // On a network failure this returns early, so the local DAO never records a block that the
        // server did not accept.
        res.left?.let { failure -> return Either.Left(failure) }
        userDao.blockUser(userId)
        return Either.Right(Unit)
    }

    override suspend fun getCurrentUserId(): Either<Failure, Int> {
        return Either.Right(getUserSession().userId.toInt())
    }

    override suspend fun unblockUser(userId: Int): Either<Failure, Unit> {
        val res = webService.makeRetrofitCall {
            userService.unblockUser(getUserSession().accessToken, UnblockUserRequest(userId))
        }
        // As in blocking, a failed request leaves the local table untouched.
        res.left?.let { failure -> return Either.Left(failure) }
        userDao.unblockUser(userId)
        return Either.Right(Unit)
    }
}
