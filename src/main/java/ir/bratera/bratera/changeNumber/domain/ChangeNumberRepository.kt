/*
 * Domain contract for changing the mobile number: one call requests the change for a number, and
 * another confirms it with a verification code; each returns a Flow of ApiResponse wrapping a
 * Boolean.
 */
package ir.bratera.bratera.changeNumber.domain

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow

interface ChangeNumberRepository {
    fun requestChangeNumber(phoneNumber: String): Flow<ApiResponse<Boolean>>

    fun confirmChangeNumber(phoneNumber: String, verificationCode: String): Flow<ApiResponse<Boolean>>
}
