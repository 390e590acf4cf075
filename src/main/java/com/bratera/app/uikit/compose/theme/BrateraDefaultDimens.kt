/*
 * Holds fixed stroke widths and padding sizes as Dp constants, each named after its value in dp,
 * so layouts pick spacing from one shared scale.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
object BrateraDefaultDimens {

    val width_1: Dp = 1.dp
    val width_2: Dp = 2.dp

    /**
     * The paddings cover every even value from 2 to 48 dp and no odd ones, so a spacing outside
     * that grid needs a new constant here.
     */
    val padding_2: Dp = 2.dp
    val padding_4: Dp = 4.dp
    val padding_6: Dp = 6.dp
    val padding_8: Dp = 8.dp
    val padding_10: Dp = 10.dp
    val padding_12: Dp = 12.dp
    val padding_14: Dp = 14.dp
    val padding_16: Dp = 16.dp
    val padding_18: Dp = 18.dp
    val padding_20: Dp = 20.dp
    val padding_22: Dp = 22.dp
    val padding_24: Dp = 24.dp
    val padding_26: Dp = 26.dp
    val padding_28: Dp = 28.dp
    val padding_30: Dp = 30.dp
    val padding_32: Dp = 32.dp
    val padding_34: Dp = 34.dp
    val padding_36: Dp = 36.dp
    val padding_38: Dp = 38.dp
    val padding_40: Dp = 40.dp
    val padding_42: Dp = 42.dp
    val padding_44: Dp = 44.dp
    val padding_46: Dp = 46.dp
    val padding_48: Dp = 48.dp
}
