package com.bratera.chat.consent.presentation.state

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.UiState
import com.bratera.chat.consent.presentation.model.ConsentOrderListRow

/**
 * Screen states of the consent order list; loading and failure keep the rows already shown.
 */
sealed class ConsentOrderListUIState : UiState {
    object Init : ConsentOrderListUIState()

    object Idle : ConsentOrderListUIState()

    object BackClicked : ConsentOrderListUIState()

    data class GetOrdersLoading(val rows: List<ConsentOrderListRow>) : ConsentOrderListUIState()

    data class GetOrdersSucceed(
        val rows: List<ConsentOrderListRow>,
        val totalCount: Int,
        val resultCount: Int
    ) : ConsentOrderListUIState()

    data class GetOrdersFailed(
        val errorHolder: DomainErrorHolder,
        val rows: List<ConsentOrderListRow>
    ) : ConsentOrderListUIState()

    data class UpdateOrderListBySelection(
        val selectedOrdersCount: Int,
        val rows: List<ConsentOrderListRow>,
        val isSendButtonEnabled: Boolean
    ) : ConsentOrderListUIState()

    /**
     * Holds only the ids of the selected orders, which the chat sends as order messages.
     */
    data class SendOrders(val selectedOrdersID: List<Long>) : ConsentOrderListUIState()

    data class ClearSelectedReview(val rows: List<ConsentOrderListRow>) : ConsentOrderListUIState()
}
