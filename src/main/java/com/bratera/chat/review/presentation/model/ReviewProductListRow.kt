/*
 * One row of the picker list, holding a product, a loading placeholder or an error message.
 */
package com.bratera.chat.review.presentation.model

import com.bratera.chat.search.presentation.model.ErrorMessageUIModel

sealed class ReviewProductListRow {
    data class Product(val rowData: ReviewProductItemUIModel) : ReviewProductListRow()
    object Loading : ReviewProductListRow()
    data class Error(val rowError: ErrorMessageUIModel) : ReviewProductListRow()
}
