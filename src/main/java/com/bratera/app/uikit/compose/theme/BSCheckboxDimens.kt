package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Internal, so only this module's components can read these sizes.
 */
@Immutable
object BSCheckboxDimens {
    val size = 18.dp
    val padding = 3.dp
    val checkStrokeWidth = 2.dp
    val borderStrokeWidth = 2.2.dp
}
