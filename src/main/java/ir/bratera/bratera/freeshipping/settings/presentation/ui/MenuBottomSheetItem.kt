/*
 * Pairs a bottom sheet entry's title and optional image with its action.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.ui

data class MenuBottomSheetItem(
    val title: String,
    val image: Int?,
    val action: () -> Unit
)
