/*
 * Six fixed badge sizes in dp, from 4 to 16; each property's numeric suffix equals its value, for
 * example badgeSize_12 is 12 dp.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
object BrateraBadgeDimens {
    val badgeSize_12: Dp = 12.dp
    val badgeSize_10: Dp = 10.dp
    val badgeSize_16: Dp = 16.dp
    val badgeSize_8: Dp = 8.dp
    val badgeSize_6: Dp = 6.dp
    val badgeSize_4: Dp = 4.dp
}
