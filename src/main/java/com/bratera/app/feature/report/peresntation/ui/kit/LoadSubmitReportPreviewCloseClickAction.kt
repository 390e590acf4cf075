package com.bratera.app.feature.report.peresntation.ui.kit

/**
 * No-op onCloseClick callback for LoadSubmitReportPreview. Invoking it does nothing and returns Unit.
 */
internal object LoadSubmitReportPreviewCloseClickAction : () -> Unit {
    override fun invoke() {}
}
