/*
 * Defines the single MVI action for the submit-report screen, a click that carries the report
 * request to send.
 */
package com.bratera.app.feature.report.peresntation.intent

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.old.mvi.UiIntent

sealed class SubmitReportIntent : UiIntent {
    data class SendReportClicked(val sendReportRequestModel: SendReportRequestModel) : SubmitReportIntent()

}
