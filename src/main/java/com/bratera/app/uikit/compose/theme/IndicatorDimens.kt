/*
 * Fixed size for the intro indicator, shared through BrateraTheme.dimens.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object IndicatorDimens{
    val introSize = 8.dp
}
