/*
 * Reacts to vendor product list states in the chat fragment. Both back and send close the list,
 * and a send also posts each selected product as a message.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.product_list.presentation.state.VendorProductListUIState

internal fun ChatFragment.handleProductListState(productListState: VendorProductListUIState) {
    when (productListState) {
        is VendorProductListUIState.BackClicked -> {
            removeProductListAndShowChat()
        }
        is VendorProductListUIState.SendProducts -> {
            // The list closes before the selection is checked, so a send with no selection still
            // returns to the chat.
            removeProductListAndShowChat()
            if (productListState.selectedProductsID.isNotEmpty()) {
                binding.messageListView.scrollToEnd()
                // Each ID is converted to Long and sent with a null second argument, the
                // fragment's current reply message and its message source screen.
                productListState.selectedProductsID.forEach { productID ->
                    viewModel.sendProductMessage(productID.toLong(), null, replyMessage,messageSourceScreen)
                }
            }
        }
        else -> {}
    }
}
