/*
 * Implements CreditRepository as a thin pass-through to CreditRemoteDataSource. Every method
 * returns the data source's flow as is, so all request and error handling lives in the data
 * source.
 */
package ir.bratera.bratera.credit.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.credit.data.entity.request.BankInfoBody
import ir.bratera.bratera.credit.data.source.CreditRemoteDataSource
import ir.bratera.bratera.credit.domain.entity.DomainUserCredit
import ir.bratera.bratera.credit.domain.repository.CreditRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreditRepositoryImpl @Inject constructor(
    private val dataSource: CreditRemoteDataSource
) : CreditRepository {
    /**
     * The return type is inferred from the data source, which makes it Flow<ApiResponse<Boolean>>.
     */
    override fun getCashCreditRequest() =
        dataSource.getCashCreditRequest()

    override fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>> {
        return dataSource.getUserCredit()
    }


    /**
     * Marked suspend, although it only returns the data source's non-suspending
     * Flow<ApiResponse<Any>>.
     */
    override suspend fun setUserBankInfo(body: BankInfoBody) =
        dataSource.setUserBankInfo(body)

}
