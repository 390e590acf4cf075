/*
 * Exposes the current user's id as a use case with no parameters, returning the repository's
 * Either result as it is.
 */
package com.bratera.chat.domain.usecase.user

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.common.UseCase
import com.bratera.chat.domain.repository.UserRepository

class GetCurrentUserIdUseCase(private val userRepository: UserRepository) :
    UseCase<Int, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Int> =
        userRepository.getCurrentUserId()

}
