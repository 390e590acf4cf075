/*
 * Fixed dp sizes for a radio button: outline, ripple radius, inner dot and stroke width.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object BSRadioButtonDimens {
    val size = 18.dp
    val rippleRadius = 15.dp
    val dotSize = 12.dp
    val strokeWidth = 2.dp
}
