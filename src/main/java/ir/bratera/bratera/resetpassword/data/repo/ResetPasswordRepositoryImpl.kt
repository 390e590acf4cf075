/*
 * Repository methods forward their arguments to the fetcher and return its Flow as is, with no
 * mapping, caching or error handling added here. The only real logic is how parameters line up.
 * checkVerificationCode renames code to verificationCode, and resetForgotPassword relies on
 * positional order.
 */
package ir.bratera.bratera.resetpassword.data.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.resetpassword.data.remote.api.ResetPasswordFetcher
import ir.bratera.bratera.resetpassword.domain.repo.ResetPasswordRepository
import kotlinx.coroutines.flow.Flow

/**
 * Repository for the reset-password flow that delegates every call to [ResetPasswordFetcher].
 */
class ResetPasswordRepositoryImpl(
    private val fetcher: ResetPasswordFetcher,
): ResetPasswordRepository {

    override fun requestForgotPassword(mobileNumber: String): Flow<ApiResponse<Boolean>> {
        return fetcher.requestForgotPassword(mobileNumber = mobileNumber)
    }

    override fun checkVerificationCode(mobileNumber: String, code: Int): Flow<ApiResponse<Boolean>> {
        // Named arguments send the repository's code to the fetcher's verificationCode parameter,
        // so this call keeps working whatever order the fetcher declares them in.
        return fetcher.checkVerificationCode(verificationCode = code, mobileNumber = mobileNumber)
    }

    override fun resetForgotPassword(
        mobileNumber: String,
        verificationCode: Int,
        newPassword: String
    ): Flow<ApiResponse<UserSession>> {
        // These arguments are positional, so they must match the fetcher's parameter order.
        // mobileNumber and newPassword are both String, so swapping them would still compile.
        return fetcher.resetForgotPassword(
            mobileNumber,
            verificationCode,
            newPassword
        )
    }
}
