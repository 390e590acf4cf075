/*
 * Sealed states of submitting a report: idle, loading, then success with two texts or failure with
 * a required message.
 */
package com.bratera.app.feature.report.peresntation.state

import com.bratera.app.common.features.old.mvi.UiState

sealed class SubmitReportStates : UiState {
    data object Idle  : SubmitReportStates()

    data object ReportLoading : SubmitReportStates()

    data class ReportedSuccessful(
        val description: String,
        val subDescription: String
        ) : SubmitReportStates()

    data class ReportFailed(val errorMessage: String) : SubmitReportStates()
}
