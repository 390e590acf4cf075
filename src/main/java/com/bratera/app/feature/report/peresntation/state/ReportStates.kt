/*
 * UI states for a report flow: idle, loading, empty, error, a success sheet, a reason list and two
 * submit sheets carrying the chosen reason; being sealed, a when over them can be exhaustive.
 */
package com.bratera.app.feature.report.peresntation.state

import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.common.features.old.mvi.UiState
import kotlinx.coroutines.flow.MutableStateFlow

sealed class ReportStates : UiState {
    data object Idle : ReportStates()

    data object Loading : ReportStates()

    data class Empty(val emptyMessage: String?) : ReportStates()

    data class Error(val errorMessage: String?) : ReportStates()

    data class ReportBottomSheetSuccess(
        val description: String,
        val subDescription : String ,
        val reportAction : String?) : ReportStates()

    /**
     * The reasons sit in a flow, so the list can be replaced without emitting a new Reasons state.
     */
    data class Reasons(
        val reasons: MutableStateFlow<MutableList<GetReportReasonsResponseModel.ReportReasonsItem>>
    ) : ReportStates()

    data class SubmitReportBottomSheet(val reportItem: GetReportReasonsResponseModel.ReportReasonsItem) : ReportStates()

    data class SubmitReportWithTextFieldBottomSheet(
        val reportItem : GetReportReasonsResponseModel.ReportReasonsItem
    ): ReportStates()
}
