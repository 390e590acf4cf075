/*
 * Holds the free-shipping settings screen state as an immutable value: the initial form load
 * status, the form contents, separate excluded-product lists for the home city and for Iran, the
 * save status, and flags for the cancel alert and back navigation.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.state

import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.freeshipping.settings.presentation.model.ExcludedProductRow
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingFormUIModel

data class FreeShippingUIState(
    val formInitialDataFetchState: BaseUIState,
    val formData: FreeShippingFormUIModel,
    val excludedProductRowsFromHomeCity: List<ExcludedProductRow>,
    val excludedProductRowsFromIran: List<ExcludedProductRow>,
    val saveFormFetchState: BaseUIState,
    val isCancelAlertVisible: Boolean = false,
    val shouldNavigateBack: Boolean = false
): UiState {
    companion object {
        /**
         * Starting state: both fetch states are stable, the form model is empty, there are no
         * excluded rows, and the two flags keep their false defaults.
         */
        fun initial() = FreeShippingUIState(
            formInitialDataFetchState = BaseUIState.stable(),
            formData = FreeShippingFormUIModel(),
            saveFormFetchState = BaseUIState.stable(),
            excludedProductRowsFromHomeCity = emptyList(),
            excludedProductRowsFromIran = emptyList()
        )
    }
}
