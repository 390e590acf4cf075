/*
 * Declares the domain operations for reading the user's credit, making a cash-credit request and
 * sending bank info, each delivered as ApiResponse values in a Flow.
 */
package ir.bratera.bratera.credit.domain.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import kotlinx.coroutines.flow.Flow

interface CreditRepository {
    fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>>
    fun getCashCreditRequest(): Flow<ApiResponse<Boolean>>

    /**
     * Only this call is suspend, so it must be called from a coroutine even to get the Flow.
     */
    suspend fun setUserBankInfo(body: BankInfoBody): Flow<ApiResponse<Any>>
}
