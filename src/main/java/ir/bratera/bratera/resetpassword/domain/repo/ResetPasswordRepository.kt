/*
 * Defines the three reset-password steps: request a code for a mobile number, check that code,
 * then set a new password and receive a UserSession.
 */
package ir.bratera.bratera.resetpassword.domain.repo

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import kotlinx.coroutines.flow.Flow

interface ResetPasswordRepository {

    fun requestForgotPassword(mobileNumber: String): Flow<ApiResponse<Boolean>>

    fun checkVerificationCode(mobileNumber: String, code: Int): Flow<ApiResponse<Boolean>>

    fun resetForgotPassword(mobileNumber: String, verificationCode: Int, newPassword: String): Flow<ApiResponse<UserSession>>
}
