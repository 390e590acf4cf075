/*
 * Contract for fetching vendor settlement data; each call suspends, then returns a Flow of
 * ResponseState wrappers, which the use cases pass on unchanged.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.domain.repository

import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.LastSettlementsReportVmModel
import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.SettlementStatusResponseModel
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

interface VendorFinancialSituationRepository {
    suspend fun getSettlementsReport(limit: Int): Flow<ResponseState<LastSettlementsReportVmModel>>
    /**
     * The payload type is nullable, so a response state can carry no status.
     */
    suspend fun getSettlementStatus(): Flow<ResponseState<SettlementStatusResponseModel?>>

}
