/*
 * Fetches the current user's id from the repository as an Either and takes no real input, so a
 * Failure passes through unchanged.
 */
package com.bratera.chat.user

import com.bratera.chat.base.Failure
import com.bratera.chat.base.UseCase
import com.bratera.chat.domain.common.Either

class GetCurrentUserIdUseCase(private val userRepository: UserRepository) : UseCase<Long, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Long> = userRepository.getCurrentUserId()
}
