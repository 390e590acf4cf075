/*
 * Holds a rectangle as four edges and derives the Size and top-left Offset that drawArc takes.
 */
package com.bratera.app.uikit.compose.component.core.loading

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

internal data class RRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    val size: Size
        get() = Size(right - left, bottom - top)
    val topLeft: Offset
        get() = Offset(left, top)
}
