/*
 * Fixed dp sizes for drawing a checkbox: an 18 dp box, its padding, and separate check and border
 * stroke widths.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Checkbox sizes, read through BrateraTheme.dimens.checkboxDimens.
 */
@Immutable
object BSCheckboxDimens {
    val size = 18.dp
    val padding = 3.dp
    val checkStrokeWidth = 2.dp
    val borderStrokeWidth = 2.2.dp
}
