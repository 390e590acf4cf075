package com.bratera.app.feature.report.peresntation.ui.kit

/**
 * No-op onBackPress callback for LoadSubmitReportPreview. Invoking it does nothing and returns Unit.
 */
internal object LoadSubmitReportPreviewBackPressAction : () -> Unit {
    override fun invoke() {}
}
