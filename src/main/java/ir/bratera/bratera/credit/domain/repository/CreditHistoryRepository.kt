/*
 * Declares the domain-level source of credit history, fetched by limit and offset and emitted as
 * ApiResponse values through a Flow.
 */
package ir.bratera.bratera.credit.domain.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory
import kotlinx.coroutines.flow.Flow

interface CreditHistoryRepository {
    suspend fun getCreditHistory(
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<DomainCreditHistory>>
}
