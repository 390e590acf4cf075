/*
 * Holds a bottom sheet menu entry's title, optional image value and click action.
 */
package ir.bratera.bratera.uikit_compose

data class MenuBottomSheetItem(
    val title: String,
    val image: Int?,
    val action: () -> Unit,
)
