/*
 * Contract for signup: turns a CreateUserInput into a flow of API responses carrying the resulting
 * UserSession.
 */
package ir.bratera.bratera.signup.domain.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.signup.domain.model.CreateUserInput
import kotlinx.coroutines.flow.Flow

interface SignupRepository {
    fun signup(createUserInput: CreateUserInput): Flow<ApiResponse<UserSession>>
}
