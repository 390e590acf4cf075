/*
 * Fixed text sizes in sp, from 22 down to 10, each named after its value. Sizes in sp follow the
 * user's font scale setting.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.sp

/**
 * This object holder of BrateraTextDimens dimens
 */
@Immutable
object BrateraTextDimens {
    val textSize_22 = 22.sp
    val textSize_18 = 18.sp
    val textSize_16 = 16.sp
    val textSize_14 = 14.sp
    val textSize_12 = 12.sp
    val textSize_10 = 10.sp
}
