/*
 * Fixed toolbar height, side padding and divider thickness, shared through BrateraTheme.dimens.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object ToolbarDimens {
    val height = 56.dp
    val horizontalPadding = 20.dp
    val dividerHeight = 2.dp
}
