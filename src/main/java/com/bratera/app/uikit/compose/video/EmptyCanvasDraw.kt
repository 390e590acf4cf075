/*
 * A draw callback that draws nothing, for places where a canvas lambda is required.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.ui.graphics.drawscope.DrawScope

internal object EmptyCanvasDraw : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
    }

}
