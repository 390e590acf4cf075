/*
 * Holds the screen's lasting view state: the product rows, the update request's status, the
 * excluded count and the confirm button flag, with idle() as the starting value.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.state

import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductRow

data class FreeShippingExcludedProductsUIState(
    val productRows: List<FreeShippingProductRow>,

    val updateExcludedProductsState: BaseUIState,

    val excludedProductsCount: Int,

    val isConfirmButtonEnabled: Boolean
) : UiState {

    companion object {
        /**
         * Starts with no rows, a stable update status, zero excluded products and the confirm
         * button disabled.
         */
        fun idle(): FreeShippingExcludedProductsUIState =
            FreeShippingExcludedProductsUIState(
                productRows = emptyList(),
                updateExcludedProductsState = BaseUIState.stable(),
                excludedProductsCount = 0,
                isConfirmButtonEnabled = false
            )
    }
}
