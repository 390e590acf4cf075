/*
 * Routes a single block or unblock request to the user repository, choosing the repository call
 * from the Params flag.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.UserRepository

class BlockOrUnblockUserUseCase(private val userRepository: UserRepository) :
    UseCase<Unit, BlockOrUnblockUserUseCase.Params>() {

    /**
     * A true block flag calls blockUser and a false one calls unblockUser, and the repository's
     * Either result is returned unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        if (params.block) {
            userRepository.blockUser(userId = params.userId)
        } else {
            userRepository.unblockUser(userId = params.userId)
        }

    data class Params(val userId: Int, val block: Boolean)
}
