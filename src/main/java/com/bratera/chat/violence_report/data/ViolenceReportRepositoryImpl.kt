/*
 * Converts the violence-report data source's API responses into domain results. Each method wraps
 * a data-source flow with map, so every emitted ApiResponse becomes a DomainData: failures carry
 * their error through unchanged, and successes go through the injected mapper. The two methods
 * share only the injected collaborators and can be called in any order.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.listMap
import com.bratera.chat.violence_report.data.mapper.SendViolenceReportResponseDomainMapper
import com.bratera.chat.violence_report.data.mapper.ViolenceReportReasonResponseDomainMapper
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.domain.model.SendViolenceReportDomainModel
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds the data source and one mapper per response type; the class keeps no mutable state of its
 * own.
 */
class ViolenceReportRepositoryImpl(
    private val dataSource: ViolenceReportDataSource,
    private val reasonMapper: ViolenceReportReasonResponseDomainMapper,
    private val sendReportMapper: SendViolenceReportResponseDomainMapper
) : ViolenceReportRepository {

    /**
     * Queries by the entity's code rather than the enum itself; reasons are mapped element by
     * element with listMap.
     */
    override fun getReasonList(entity: EntityType): Flow<DomainData<List<ViolenceReportReasonDomainModel>>> =
        dataSource.getReasonList(entity.code).map { apiResponse ->
            val result: DomainData<List<ViolenceReportReasonDomainModel>> = when (apiResponse) {
                is ApiResponse.Failure -> DomainData.Failure(apiResponse.error)
                // a missing reason list is treated as empty
                is ApiResponse.Success -> DomainData.Success(
                    reasonMapper.listMap(apiResponse.data.reasonList ?: emptyList())
                )
            }

            // The explicit type on result makes both branches widen to the same DomainData type
            // before it is emitted.
            return@map result
        }

    /**
     * The request model is forwarded unchanged, and the whole response body, not one field of it,
     * is handed to sendReportMapper.
     */
    override fun sendReport(request: SendViolenceReportRequestModel): Flow<DomainData<SendViolenceReportDomainModel>> =
        dataSource.sendReport(request).map { apiResponse ->
            val result: DomainData<SendViolenceReportDomainModel> = when (apiResponse) {
                is ApiResponse.Failure -> DomainData.Failure(apiResponse.error)
                is ApiResponse.Success -> DomainData.Success(sendReportMapper.mapFrom(apiResponse.data))
            }

            // Emits one domain result per response, so the caller sees as many values as the data
            // source flow produces.
            return@map result
        }
}
