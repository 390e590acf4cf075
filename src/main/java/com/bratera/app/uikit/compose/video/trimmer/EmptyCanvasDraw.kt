/*
 * Draw callback that leaves the given DrawScope untouched, drawing nothing.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.ui.graphics.drawscope.DrawScope

internal object EmptyCanvasDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {}
}
