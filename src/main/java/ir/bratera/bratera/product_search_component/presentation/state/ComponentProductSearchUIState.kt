/*
 * Holds the whole screen state of a product search component as an immutable data class that
 * implements UiState, with idle() giving the starting value. It carries the UI configuration, the
 * tool and product list rows, the products added and the IDs removed, and the rows of a tool
 * bottom sheet. Boolean flags control showing a maximum error, closing the component, a cancel
 * alert and the tool bottom sheet.
 */
package ir.bratera.bratera.product_search_component.presentation.state

import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.product_search_component.bottomsheet.model.SelectableRowUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductUIModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchToolListRow
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchUIConfig
import ir.bratera.bratera.product_search_component.presentation.model.ListToolType

/**
 * Productsadded holds full models, while productIDsRemoved holds only Long IDs. The nullable
 * selectedToolType lets the state exist with no tool chosen.
 */
data class ComponentProductSearchUIState(
    val uiConfig: ComponentProductSearchUIConfig,
    val toolRows: List<ComponentProductSearchToolListRow>,
    val productRows: List<ComponentProductSearchProductListRow>,
    val productsAdded: List<ComponentProductSearchProductUIModel>,
    val productIDsRemoved: List<Long>,
    val shouldShowMaximumError: Boolean,
    val shouldCloseComponent: Boolean,
    val shouldShowCancelAlert: Boolean,
    val shouldShowToolBottomSheet: Boolean,
    val selectedToolType: ListToolType?,
    val toolBottomSheetRows: List<SelectableRowUIModel>
) : UiState {
    companion object {
        /**
         * Builds a new instance on each call, with the default config, every list empty, every
         * flag false and selectedToolType null.
         */
        fun idle(): ComponentProductSearchUIState {
            return ComponentProductSearchUIState(
                uiConfig = ComponentProductSearchUIConfig.default(),
                toolRows = emptyList(),
                productRows = emptyList(),
                productsAdded = emptyList(),
                productIDsRemoved = emptyList(),
                shouldShowMaximumError = false,
                shouldCloseComponent = false,
                shouldShowCancelAlert = false,
                shouldShowToolBottomSheet = false,
                selectedToolType = null,
                toolBottomSheetRows = emptyList()
            )
        }
    }
}
