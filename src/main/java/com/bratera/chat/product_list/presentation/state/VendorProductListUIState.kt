package com.bratera.chat.product_list.presentation.state

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.UiState
import com.bratera.chat.product_list.presentation.model.VendorProductListRow

/**
 * Screen states for the vendor product list. Because the class is sealed, an exhaustive when over
 * it must name every state, so adding a state means handling it there too. The objects carry no
 * data, so every Init, Idle or BackClicked is the same instance and equal to itself. Loading and
 * failure states still carry rows, so rows loaded before a new request or an error can stay on
 * screen.
 */
sealed class VendorProductListUIState : UiState {
    /**
     * Initial state when the screen is first launched
     */
    object Init : VendorProductListUIState()

    /**
     * Idle state for when no specific action is being performed
     */
    object Idle : VendorProductListUIState()

    /**
     * Back button clicked state
     */
    object BackClicked : VendorProductListUIState()

    /**
     * Loading state while fetching vendor products
     * @param rows The current list of rows being displayed
     */
    data class GetProductsLoading(
        val rows: List<VendorProductListRow>
    ) : VendorProductListUIState()

    /**
     * Success state when products are successfully fetched and processed
     * @param rows The list of rows to display
     */
    data class GetProductsSucceed(
        val rows: List<VendorProductListRow>,
        val allProductsCount: Int,
        val resultCount: Int,
    ) : VendorProductListUIState()

    /**
     * Failure state when loading products fails
     * @param error Error information
     * @param rows Any rows that were already loaded before the error occurred
     */
    data class GetProductsFailed(
        val error: DomainErrorHolder,
        val rows: List<VendorProductListRow>
    ) : VendorProductListUIState()

    /**
     * State for updating the product list UI based on selection changes
     * @param selectedProductsCount Number of currently selected products
     * @param rows Current list of rows with updated selection state
     * @param isSendButtonEnabled Whether the send button should be enabled
     * @param limited Whether max selection limit has been reached
     */
    data class UpdateProductListBySelection(
        val selectedProductsCount: Int,
        val rows: List<VendorProductListRow>,
        val isSendButtonEnabled: Boolean,
        val limited: Boolean
    ) : VendorProductListUIState()

    /**
     * State for sending selected products
     * @param selectedProductsID List of IDs of the selected products
     */
    data class SendProducts(val selectedProductsID: List<Long>) : VendorProductListUIState()

    /**
     * State for clearing selected products
     * @param rows List of rows with selection state cleared
     */
    data class ClearSelectedProducts(val rows: List<VendorProductListRow>) : VendorProductListUIState()
}
