/*
 * Fixed icon sizes in dp, from 12 up to 40, each named after its own value.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object BrateraIconDimens {
    val iconSize_12= 12.dp
    val iconSize_16= 16.dp
    val iconSize_20= 20.dp
    val iconSize_24= 24.dp
    val iconSize_32= 32.dp
    val iconSize_40= 40.dp
}
