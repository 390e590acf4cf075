/*
 * Models the three kinds of list row: a product, a loading placeholder, or an error message.
 */
package com.bratera.chat.product_list.presentation.model

import com.bratera.chat.search.presentation.model.ErrorMessageUIModel

sealed class VendorProductListRow {
    data class Product(val rowData: VendorProductUIModel) : VendorProductListRow()
    object Loading : VendorProductListRow()
    data class Error(val rowError: ErrorMessageUIModel) : VendorProductListRow()
}
