package ir.bratera.bratera.signup.data.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.signup.data.remote.api.SignupFetcher
import ir.bratera.bratera.signup.domain.model.CreateUserInput
import ir.bratera.bratera.signup.domain.repo.SignupRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SignupRepositoryImpl @Inject constructor(
    private val fetcher: SignupFetcher,
    private val sharedPrefs: UserSessionSharedPrefs
) : SignupRepository {
    override fun signup(createUserInput: CreateUserInput): Flow<ApiResponse<UserSession>> {
        // onEach saves the session as a side effect and still passes every response, including
        // errors, on to collectors unchanged.
        return fetcher.signup(createUserInput).onEach {
            if (it is ApiResponse.Success) {
                // A Success with null data stores nothing. Otherwise the session is saved before
                // the mobile number, the one signed up with (the reply does not name it).
                it.data?.let { session ->
                    sharedPrefs.saveUserSession(session)
                    sharedPrefs.setMobileNumber(createUserInput.mobileNumber)
                }
            }
        }
    }
}
