/*
 * Implements the domain ChangeNumberRepository by handing each call straight to
 * ChangeNumberFetcher, with no mapping or caching. The confirm call goes to the fetcher's verify
 * method, and the request call goes to its OTP request method.
 */
package ir.bratera.bratera.changeNumber.data

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.changeNumber.domain.ChangeNumberRepository
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow

@StabilityInferred(0)
class ChangeNumberRepositoryImpl(
    private val fetcher: ChangeNumberFetcher
) : ChangeNumberRepository {

    /**
     * Returns the fetcher's cold flow unchanged, so the network call runs only when the caller
     * collects it.
     */
    override fun confirmChangeNumber(phoneNumber: String, verificationCode: String): Flow<ApiResponse<Boolean>> {
        return fetcher.verifyOtpChangePhoneNumber(phoneNumber, verificationCode)
    }

    override fun requestChangeNumber(phoneNumber: String): Flow<ApiResponse<Boolean>> {
        return fetcher.requestOtpChangePhoneNumber(phoneNumber)
    }
}
