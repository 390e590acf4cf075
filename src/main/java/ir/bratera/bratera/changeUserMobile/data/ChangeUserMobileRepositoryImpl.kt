/*
 * Implements the domain repository for changing the user's mobile by passing every call straight
 * to the injected fetcher, with no caching, mapping or error handling. Callers get the fetcher's
 * Flow of ApiResponse unchanged, and nothing here enforces the order of requesting an OTP before
 * verifying it.
 */
package ir.bratera.bratera.changeUserMobile.data

import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeUserMobileRepositoryImpl @Inject constructor(
    private val fetcher: ChangeUserMobileFetcher
) : ChangeUserMobileRepository {
    override fun requestOtpForCurrentMobile(): Flow<ApiResponse<Boolean>> =
        fetcher.requestOtpForCurrentMobile()

    override fun requestOtpForNewMobile(mobile: String): Flow<ApiResponse<Boolean>> =
        fetcher.requestOtpForNewMobile(mobile)

    override fun verifyOtpForCurrentMobile(verificationCode: String): Flow<ApiResponse<Boolean>> =
        fetcher.verifyOtpForCurrentMobile(verificationCode)

    override fun verifyOtpForNewMobile(
        mobile: String,
        verificationCode: String
    ): Flow<ApiResponse<Boolean>> =
        fetcher.verifyOtpForNewMobile(mobile, verificationCode)
}
