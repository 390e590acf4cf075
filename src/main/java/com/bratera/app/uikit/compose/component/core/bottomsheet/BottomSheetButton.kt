/*
 * Holds a bottom-sheet button's label plus loading and disabled flags, both false by default.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

data class BottomSheetButton(
    val title: String,
    val isLoading: Boolean = false,
    val isDisable: Boolean = false
)
