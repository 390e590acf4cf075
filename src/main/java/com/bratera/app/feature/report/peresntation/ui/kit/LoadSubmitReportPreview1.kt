/*
 * A function object that takes no arguments and does nothing.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

internal object LoadSubmitReportPreview1 : () -> Unit {
    override fun invoke() {}
}
