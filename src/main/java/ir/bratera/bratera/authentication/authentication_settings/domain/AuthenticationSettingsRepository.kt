/*
 * Domain contract for authentication settings: every call except getVendorCreatedAt returns a Flow
 * of DomainData, so results and failures reach callers as emitted values, while getVendorCreatedAt
 * answers at once and may return null.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain

import ir.bratera.bratera.common.base.mvi.api.DomainData
import kotlinx.coroutines.flow.Flow

interface AuthenticationSettingsRepository {
    fun verifyUserRequest(): Flow<DomainData<VerifyRequestModel>>
    fun verifyVendorRequest(): Flow<DomainData<VerifyRequestModel>>
    fun getBanks(): Flow<DomainData<List<BankDomainModel>>>
    fun updateVendorFinancialSettings(form: FinancialSettingsInfo): Flow<DomainData<Long>>
    fun getVendorCreatedAt(): String?
    fun removeUserVerifyHistoryLog(): Flow<DomainData<Boolean>>
}
