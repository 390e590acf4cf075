/*
 * Lists the actions the report flow's MVI layer accepts. These are fetching or retrying reasons
 * for an entity type, sending a report, replacing the screen state and going back.
 */
package com.bratera.app.feature.report.peresntation.intent

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.old.mvi.UiIntent
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.state.ReportStates

sealed class ReportIntent : UiIntent {

    data class Retry(val entityType: ReportEntity) : ReportIntent()
    data class SendReportBottomSheet(val sendReportBody: SendReportRequestModel) : ReportIntent()
    /**
     * Carries a whole ReportStates value to replace the current one.
     */
    data class UpdateState(val state: ReportStates) : ReportIntent()
    data class GetReasons(val entityType: ReportEntity) : ReportIntent()

    /**
     * A singleton object, since the action carries no data.
     */
    object OnBackPress : ReportIntent()
}
