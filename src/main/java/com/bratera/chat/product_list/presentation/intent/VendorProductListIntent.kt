/*
 * Defines the fixed set of actions the vendor product list screen can send; only row selection
 * carries data, so every other action is a singleton object.
 */
package com.bratera.chat.product_list.presentation.intent

import com.bratera.chat.base.UiIntent
import com.bratera.chat.product_list.presentation.model.VendorProductUIModel

sealed class VendorProductListIntent : UiIntent {

    object Idle : VendorProductListIntent()

    object BackClicked : VendorProductListIntent()

    object LoadProductList : VendorProductListIntent()

    object RefreshList : VendorProductListIntent()

    data class RowSelected(val selectedProduct: VendorProductUIModel) : VendorProductListIntent()

    object SendProducts : VendorProductListIntent()

    object ClearSelection : VendorProductListIntent()
}
