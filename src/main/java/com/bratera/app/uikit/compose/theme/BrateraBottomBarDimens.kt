/*
 * Fixed dp sizes for the bottom bar: 24 dp icons and a 2 dp indicator height.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
object BrateraBottomBarDimens {
    val bottomBarIconSize: Dp = 24.dp
    val bottomBarIndicatorHeight: Dp = 2.dp
}
