/*
 * Reacts to consent order list states inside the chat fragment. A back click closes the list and
 * shows the chat again. A send posts one order message for each selected ID and then closes the
 * list.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState

internal fun ChatFragment.handleConsentOrderListState(orderListState: ConsentOrderListUIState) {
    if(orderListState is ConsentOrderListUIState.BackClicked){
        removeConsentListAndShowChat()
    }else if(orderListState is ConsentOrderListUIState.SendOrders){
        // When the selection is empty, nothing is sent and the list stays open.
        if (orderListState.selectedOrdersID.isNotEmpty()) {
            binding.messageListView.scrollToEnd()
            orderListState.selectedOrdersID.forEach { productID ->
                viewModel.sendOrderMessage(productID.toLong())
            }
            removeConsentListAndShowChat()
        }
    }
}
