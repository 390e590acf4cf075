/*
 * Defines every user action the product search screen can send as one sealed MVI intent type, so a
 * handler can match on it exhaustively. Actions with no data are singleton objects, and actions
 * that carry input, such as search text, the initial config or a chosen tool, are data classes.
 * Row selection is a nested sealed hierarchy that exposes the touched product on its base type.
 */
package ir.bratera.bratera.product_search_component.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchInitialModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ListToolType
import ir.bratera.bratera.product_search_component.presentation.model.SelectedToolUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ToolUIModel

sealed class ComponentProductSearchIntent : UiIntent {
    /**
     * Object intents are singletons, while data-class intents are equal whenever their payloads
     * are equal, so two SearchTextEntered with the same text compare equal.
     */
    object Idle : ComponentProductSearchIntent()
    object BackButtonClicked : ComponentProductSearchIntent()
    object SearchButtonClick : ComponentProductSearchIntent()
    object CancelSearchClicked : ComponentProductSearchIntent()
    data class LoadInitialData(val initialConfig: ComponentProductSearchInitialModel) : ComponentProductSearchIntent()
    data class SearchTextEntered(val inputText: String) : ComponentProductSearchIntent()
    object LoadMoreProducts : ComponentProductSearchIntent()
    object RefreshList : ComponentProductSearchIntent()
    /**
     * The constructor argument is kept as selectedProduct of the general product type, so code can
     * read the product without matching a subtype, while each subtype's own property keeps the
     * narrower type; for Default(item), selectedProduct is the same object as item.
     */
    sealed class RowSelected(val selectedProduct: ComponentProductSearchProductUIModel) : ComponentProductSearchIntent() {
        data class Default(val item: ComponentProductSearchProductUIModel.Default) : RowSelected(item)
        data class PreparationDays(val item: ComponentProductSearchProductUIModel.PreparationDay) : RowSelected(item)
        /**
         * Each of the four subtypes passes selectedItem up, so selectedItem, item and
         * selectedProduct all refer to one Quantity object.
         */
        sealed class Quantity(val item: ComponentProductSearchProductUIModel.Quantity) : RowSelected(item) {
            data class Root(val selectedItem: ComponentProductSearchProductUIModel.Quantity) : Quantity(selectedItem)
            data class Plus(val selectedItem: ComponentProductSearchProductUIModel.Quantity) : Quantity(selectedItem)
            data class Minus(val selectedItem: ComponentProductSearchProductUIModel.Quantity) : Quantity(selectedItem)
            data class Remove(val selectedItem: ComponentProductSearchProductUIModel.Quantity) : Quantity(selectedItem)
        }
    }

    data class ToolClicked(val tool: ToolUIModel) : ComponentProductSearchIntent()
    /**
     * selectedItem is nullable, so a ToolApplied may name a tool type with no row.
     */
    data class ToolApplied(val selectedToolType: ListToolType, val selectedItem: SelectableRowUIModel?) : ComponentProductSearchIntent()
    data class SelectedToolRemoved(val selectedTool: SelectedToolUIModel) : ComponentProductSearchIntent()
    data class RemoveAllToolType(val selectedToolType: ListToolType) : ComponentProductSearchIntent()
    object ConfirmButtonClick : ComponentProductSearchIntent()
    object RemoveAllButtonClick : ComponentProductSearchIntent()
}
