/*
 * Tag padding for three sizes: small and medium are both 2 dp, and large is 5 dp.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.dp

@StabilityInferred(1)
 object BrateraTag {
    val smallPadding = 2.dp
    val mediumPadding = 2.dp
    val largePadding = 5.dp
}
