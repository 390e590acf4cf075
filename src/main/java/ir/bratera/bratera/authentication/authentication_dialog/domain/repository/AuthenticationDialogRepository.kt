/*
 * Declares the vendor identity operations the authentication dialog uses; each returns a Flow of
 * ApiResponse carrying a Boolean, so callers collect success or failure asynchronously.
 */
package ir.bratera.bratera.authentication.authentication_dialog.domain.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse

import kotlinx.coroutines.flow.Flow

interface AuthenticationDialogRepository {
  fun updateVendorForeignCitizenCode(
      foreignCitizenCode: String
  ): Flow<ApiResponse<Boolean>>
  fun verifyUserRequest(): Flow<ApiResponse<Boolean>>
  fun updateVendorNationalCode(
      nationalCode: String
  ): Flow<ApiResponse<Boolean>>

  fun removeUserVerifyHistoryLog(): Flow<ApiResponse<Boolean>>
}
