/*
 * Defines the remote credit operations used by both repositories. Each operation returns a Flow of
 * ApiResponse, and CreditModule binds CreditRemoteDataSourceImp as the implementation.
 */
package ir.bratera.bratera.credit.data.source

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.domain.entity.DomainCreditHistory
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import kotlinx.coroutines.flow.Flow

interface CreditRemoteDataSource {
    fun getCashCreditRequest(): Flow<ApiResponse<Boolean>>
    fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>>
    fun getCreditHistory(limit: Int, offset: Int): Flow<ApiResponse<DomainCreditHistory>>
    /**
     * The payload is typed Any, so callers cannot rely on a typed result.
     */
    fun setUserBankInfo(body: BankInfoBody): Flow<ApiResponse<Any>>

}
