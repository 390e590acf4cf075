/*
 * Lists the user actions the product search bottom sheet view model accepts; its handleIntent
 * branches on each subtype.
 */
package ir.bratera.bratera.product_search_component.bottomsheet.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetInitialModel
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel

sealed class ComponentProductSearchBottomSheetIntent : UiIntent {
    object Idle : ComponentProductSearchBottomSheetIntent()
    /**
     * Carries the rows that seed the sheet; sending it again discards the current rows and
     * selection.
     */
    data class Init(val initialModel: ComponentProductSearchBottomSheetInitialModel) : ComponentProductSearchBottomSheetIntent()
    object CancelButtonClick : ComponentProductSearchBottomSheetIntent()
    object DenyButtonClick : ComponentProductSearchBottomSheetIntent()
    object ConfirmButtonClick : ComponentProductSearchBottomSheetIntent()
    /**
     * Carries the row as the view last saw it; the view model matches it by id and flips its
     * isSelected.
     */
    data class RowSelected(val selectedItem: SelectableRowUIModel) :
        ComponentProductSearchBottomSheetIntent()
}
