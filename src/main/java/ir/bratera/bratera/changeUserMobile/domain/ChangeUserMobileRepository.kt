/*
 * Domain contract for OTP request and verification, first for the current mobile and then for a
 * new one; every call returns a Flow of Boolean ApiResponse.
 */
package ir.bratera.bratera.changeUserMobile.domain

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow

interface ChangeUserMobileRepository {

    fun requestOtpForCurrentMobile(): Flow<ApiResponse<Boolean>>

    fun verifyOtpForCurrentMobile(verificationCode: String): Flow<ApiResponse<Boolean>>

    fun requestOtpForNewMobile(mobile: String): Flow<ApiResponse<Boolean>>

    fun verifyOtpForNewMobile(mobile: String, verificationCode: String): Flow<ApiResponse<Boolean>>
}
