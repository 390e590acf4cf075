/*
 * Defines the three kinds of row the consent order list holds: an order with its UI data, a
 * data-less loading row, or an error message.
 */
package com.bratera.chat.consent.presentation.model

import com.bratera.chat.search.presentation.model.ErrorMessageUIModel

sealed class ConsentOrderListRow{

    data class Order(
        val rowData: ConsentOrderUIModel
    ): ConsentOrderListRow()

    object Loading: ConsentOrderListRow()

    data class Error(
        val rowError: ErrorMessageUIModel
    ): ConsentOrderListRow()
}
