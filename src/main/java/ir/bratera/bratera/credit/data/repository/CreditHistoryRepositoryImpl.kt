/*
 * Implements CreditHistoryRepository by delegating to the remote data source. CreditModule binds
 * this class to the interface.
 */
package ir.bratera.bratera.credit.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory
import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreditHistoryRepositoryImpl @Inject constructor(
    private val dataSource: CreditRemoteDataSource
) : CreditHistoryRepository {
    /**
     * Passes limit and offset to the data source in the same order and returns its flow unchanged,
     * with no mapping or caching.
     */
    override suspend fun getCreditHistory(limit: Int, offset: Int): Flow<ApiResponse<DomainCreditHistory>> {
        return dataSource.getCreditHistory(limit, offset)
    }
}
