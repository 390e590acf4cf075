/*
 * A function object that takes a report reason item and a report action, ignores both and returns
 * nothing.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel

internal object LoadSubmitReportPreview3 : (GetReportReasonsResponseModel.ReportReasonsItem, GetReportReasonsResponseModel.ReportAction) -> Unit {
    override fun invoke(
        reportReasonsItem: GetReportReasonsResponseModel.ReportReasonsItem,
        reportAction: GetReportReasonsResponseModel.ReportAction
    ) {}
}
