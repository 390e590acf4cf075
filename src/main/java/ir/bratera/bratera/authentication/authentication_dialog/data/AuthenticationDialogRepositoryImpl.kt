/*
 * Implements the authentication dialog repository as a pure pass-through. Each of the four
 * operations returns the fetcher's flow of ApiResponse<Boolean> unchanged, with no caching,
 * mapping or error handling added here. Changes to how requests are built or how results are
 * mapped therefore belong in the fetcher, and this class only needs to change when the repository
 * contract does.
 */
package ir.bratera.bratera.authentication.authentication_dialog.data

import ir.bratera.bratera.authentication.authentication_dialog.domain.repository.AuthenticationDialogRepository
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.Flow

class AuthenticationDialogRepositoryImpl(
    private val fetcher: AuthenticationDialogFetcher
) : AuthenticationDialogRepository {
    override fun verifyUserRequest(): Flow<ApiResponse<Boolean>> {
        return fetcher.verifyUserRequest()
    }

    override fun removeUserVerifyHistoryLog(): Flow<ApiResponse<Boolean>> {
        return fetcher.removeUserVerifyHistoryLog()
    }

    override fun updateVendorNationalCode(nationalCode: String): Flow<ApiResponse<Boolean>> {
        return fetcher.updateVendorNationalCode(nationalCode)
    }

    override fun updateVendorForeignCitizenCode(foreignCitizenCode: String): Flow<ApiResponse<Boolean>> {
        return fetcher.updateVendorForeignCitizenCode(foreignCitizenCode)
    }
}
