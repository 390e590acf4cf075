/*
 * Holds the fixed corner radii for rounded shapes across the UI kit as Dp constants, each named
 * after its size in dp and shared through one object.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
object BrateraCornerDimens {

    val corner_2: Dp = 2.dp
    val corner_3: Dp = 3.dp
    val corner_4: Dp = 4.dp
    val corner_5: Dp = 5.dp
    val corner_6: Dp = 6.dp
    val corner_8: Dp = 8.dp
    val corner_10: Dp = 10.dp
    val corner_11: Dp = 11.dp
    val corner_12: Dp = 12.dp
    val corner_14: Dp = 14.dp
    val corner_16: Dp = 16.dp
}
