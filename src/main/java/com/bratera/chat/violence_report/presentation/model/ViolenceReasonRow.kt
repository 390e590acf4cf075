/*
 * Defines the closed set of row kinds a violence-report list can hold: a loading marker, an error,
 * a reason, a sent confirmation, and button or input components, so a `when` over a row can cover
 * every case.
 */
package com.bratera.chat.violence_report.presentation.model

import com.bratera.chat.search.presentation.model.ErrorMessageUIModel

sealed class ViolenceReasonRow {
    /**
     * Loading is a singleton object, so it carries no data and every Loading row is the same
     * instance.
     */
    object Loading : ViolenceReasonRow()
    data class Error(val rowError: ErrorMessageUIModel) : ViolenceReasonRow()
    data class Reason(val rowData: ViolenceReportReasonUIModel) : ViolenceReasonRow()
    data class ReportSent(val sendReportUIModel: SendViolenceReportUIModel) : ViolenceReasonRow()
    /**
     * ButtonsComponent and InputComponent wrap the same model type, so only the subclass tells the
     * two rows apart.
     */
    data class ButtonsComponent(val rowData: ViolenceReportComponentUIModel) : ViolenceReasonRow()
    data class InputComponent(val rowData: ViolenceReportComponentUIModel) : ViolenceReasonRow()
}
