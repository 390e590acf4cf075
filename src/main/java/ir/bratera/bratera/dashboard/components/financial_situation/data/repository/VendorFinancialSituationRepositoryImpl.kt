/*
 * Turns the callback-based WebApi calls into Flows. Each method creates a MutableLiveData, starts
 * the request, and returns that LiveData as a Flow. The request callback later posts Success with
 * the mapped model, or Failure, into the LiveData. A collector sees a value only once the callback
 * has posted one.
 */
package ir.bratera.bratera.dashboard.components.financial_situation.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.LastSettlementsReportVmModel
import ir.bratera.bratera.dashboard.components.financial_situation.domain.entity.SettlementStatusResponseModel
import ir.bratera.bratera.dashboard.components.financial_situation.domain.repository.VendorFinancialSituationRepository
import ir.bratera.bratera.dashboard.components.financial_situation.mapper.VendorFinancialSituationRepositoryMapper
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.FetchSettlementStatusQuery
import ir.bratera.graphql.GetSettlementsReportQuery

import kotlinx.coroutines.flow.Flow

class VendorFinancialSituationRepositoryImpl(
        private val webApi: WebApi,
        private val sessionRepository: UserSessionRepository,
        private val mapper: VendorFinancialSituationRepositoryMapper
) : VendorFinancialSituationRepository {
    override suspend fun getSettlementStatus(): Flow<ResponseState<SettlementStatusResponseModel?>> {
        val mld: MutableLiveData<ResponseState<SettlementStatusResponseModel?>> =
            MutableLiveData()

        // The session's vendorId must parse as an Int: "12" gives 12, while "abc" or a missing
        // session returns before any request, so the flow never emits.
        val vendorId = sessionRepository.session?.vendorId?.toIntOrNull() ?: return mld.asFlow()

        webApi.fetchSettlementStatus(vendorId) { dataWrapper: DataWrapper<FetchSettlementStatusQuery.AccountingUnsettledReport> ->
            if (!dataWrapper.hasException()) {
                val result = dataWrapper.data
                    ?.run {
                        // If data is null or the mapper yields null, Failure is posted; the
                        // labeled return exits only the callback lambda.
                        mapper.map(this)
                    } ?: return@fetchSettlementStatus mld.postValue(ResponseState.Failure())
                mld.postValue(ResponseState.Success(result))
            } else {
                mld.postValue(ResponseState.Failure())
            }
        }
        return mld.asFlow()
    }

    override suspend fun getSettlementsReport(limit: Int): Flow<ResponseState<LastSettlementsReportVmModel>> {
        val mld: MutableLiveData<ResponseState<LastSettlementsReportVmModel>> =
                MutableLiveData()

        webApi.getSettlementsReport { dataWrapper: DataWrapper<List<GetSettlementsReportQuery.Settlement>> ->
            if (!dataWrapper.hasException()) {
                // Only the first settlement is mapped, so an empty or null list, or a null
                // mapping, ends in Failure.
                dataWrapper.data?.firstOrNull()?.let {
                    mapper.map(it)
                }
                        ?.let {
                            mld.postValue(ResponseState.Success(it))
                        } ?: mld.postValue(ResponseState.Failure())
            } else {
                // An exception from the request becomes a Failure carrying no details.
                mld.postValue(ResponseState.Failure())
            }
        }
        return mld.asFlow()
    }
}
