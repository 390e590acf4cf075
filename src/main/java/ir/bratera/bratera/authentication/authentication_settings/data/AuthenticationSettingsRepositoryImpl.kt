/*
 * Implements the authentication settings repository on top of an in-memory bank cache, a database
 * source, an API fetcher and stored session preferences. Banks go through a memory, database, then
 * network lookup, and each level that finds data fills the faster levels above it. The other calls
 * each wrap one fetcher flow and turn every APIResponseWrapper into DomainData, passing a
 * failure's error through unchanged. The in-memory banks list is state that getBanks writes and
 * later calls read.
 */
package ir.bratera.bratera.authentication.authentication_settings.data

import ir.bratera.bratera.authentication.authentication_settings.domain.AuthenticationSettingsRepository
import ir.bratera.bratera.authentication.authentication_settings.domain.BankDomainModel
import ir.bratera.bratera.authentication.authentication_settings.domain.BankResponseToDomainMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.FinancialSettingsInfo
import ir.bratera.bratera.authentication.authentication_settings.domain.VerifyRequestAuthenticationSettingsMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.VerifyRequestModel
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AuthenticationSettingsRepositoryImpl @Inject constructor(
    private val dbDataSource: AuthenticationSettingsDBDataSource,
    private val localDataSource: AuthenticationSettingsLocalDataSource,
    private val fetcher: AuthenticationSettingsFetcher,
    private val mapper: BankResponseToDomainMapper,
    private val verifyRequestMapper: VerifyRequestAuthenticationSettingsMapper,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
    ) :
    AuthenticationSettingsRepository{
    // Banks are served from memory first, then from the database, then fetched from the API.
    override fun getBanks(): Flow<DomainData<List<BankDomainModel>>> {
        // An empty cached list counts as a miss, so an empty memory cache always falls through to
        // the database.
        return if (localDataSource.banks.isNotEmpty())
            flowOf(DomainData.Success(localDataSource.banks))
        else
            dbDataSource.getBanks().flatMapMerge {
                // Each database emission is handled on its own through flatMapMerge; a non-empty
                // result is copied into memory so the next call returns without touching the
                // database.
                if (it.isNotEmpty()) {
                    localDataSource.banks = it
                    flowOf(DomainData.Success(localDataSource.banks))
                } else {
                    // The network is used only when the database returned an empty list.
                    fetcher.getBanks().flatMapMerge {
                        when (it) {
                            is APIResponseWrapper.Success -> {
                                // The mapped list is stored in memory first, so the database
                                // insert and the emitted value use that same list.
                                localDataSource.banks = mapper.listMap(it.data)
                                dbDataSource.insertBanks(localDataSource.banks)
                                flowOf(DomainData.Success(localDataSource.banks))
                            }
                            is APIResponseWrapper.Failure -> flowOf(
                                DomainData.Failure(
                                    it.error
                                )
                            )
                        }
                    }
                }
            }
    }


    override fun removeUserVerifyHistoryLog(): Flow<DomainData<Boolean>> {
        return fetcher.removeUserVerifyHistoryLog().map {
            // Only the result flag of the response body is kept.
            return@map when (it) {
                is APIResponseWrapper.Success -> DomainData.Success(it.data.result)
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
            }
        }
    }

    override fun verifyUserRequest(): Flow<DomainData<VerifyRequestModel>> {
        // User and vendor verification share verifyRequestMapper, so both produce the same
        // VerifyRequestModel shape.
        return fetcher.verifyUserRequest().map {
            return@map when (it) {
                is APIResponseWrapper.Success -> DomainData.Success(verifyRequestMapper.mapFrom(it.data))
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
            }
        }
    }

    override fun verifyVendorRequest(): Flow<DomainData<VerifyRequestModel>> {
        return fetcher.verifyVendorRequest().map {
            return@map when (it) {
                is APIResponseWrapper.Success -> DomainData.Success(verifyRequestMapper.mapFrom(it.data))
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
            }
        }
    }

    override fun updateVendorFinancialSettings(form: FinancialSettingsInfo): Flow<DomainData<Long>> {
        return fetcher.updateVendorFinancialSettings(form).map {
            // A missing vendorID becomes 0L, so a caller cannot tell an absent ID from a zero ID.
            return@map when (it) {
                is APIResponseWrapper.Success -> DomainData.Success(it.data.vendorID ?: 0L)
                is APIResponseWrapper.Failure -> DomainData.Failure(it.error)
            }
        }
    }

    /**
     * Read synchronously from saved preferences, with no network call; it returns null when there
     * is no session or the field is unset.
     */
    override fun getVendorCreatedAt(): String? {
        return userSessionSharedPrefs.getUserSession()?.vendorCreatedAt
    }

}
