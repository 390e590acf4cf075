/*
 * Three fixed search box heights in dp (40, 48 and 52), named by value.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object BrateraSearchBoxDimens {
    val heightSize_40 = 40.dp
    val heightSize_48 = 48.dp
    val heightSize_52 = 52.dp
}
