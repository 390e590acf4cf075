/*
 * Fixed dp sizes for a toggle switch's track, thumb and outer box.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object BSToggleDimens {
    val trackWidth = 40.dp
    val trackHeight = 20.dp
    /**
     * The outer box adds 2 dp to the track: 40 + 2 = 42 dp wide, and 20 + 2 = 22 dp high below.
     */
    val width = trackWidth + 2.dp
    val height = trackHeight + 2.dp
    val padding = 1.dp
    val thumbSize = 14.dp
}
