/*
 * Lists the actions and load requests the order-list screen can send. List loads and refreshes
 * carry the customer id, and row selection carries the chosen order's UI model.
 */
package com.bratera.chat.consent.presentation.intent

import com.bratera.chat.base.UiIntent
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel

sealed class ConsentOrderListIntent : UiIntent {
    data class RowSelected(val selectedProduct: ConsentOrderUIModel) : ConsentOrderListIntent()
    data class RefreshList(val customerId: Long) : ConsentOrderListIntent()
    object BackClicked : ConsentOrderListIntent()
    object SendProducts : ConsentOrderListIntent()
    object Idle : ConsentOrderListIntent()
    data class LoadOrderList(val customerId: Long) : ConsentOrderListIntent()
    object ClearSelection : ConsentOrderListIntent()
}
