package com.bratera.chat.review.presentation.intent

import com.bratera.chat.base.UiIntent
import com.bratera.chat.review.presentation.model.ReviewProductItemUIModel

/**
 * Intents of the review product picker; the loads carry the vendor and the customer whose
 * unreviewed items are listed.
 */
sealed class ReviewProductListIntent : UiIntent {
    object Idle : ReviewProductListIntent()
    object BackClicked : ReviewProductListIntent()
    data class LoadProductList(val vendorId: String, val customerId: String) : ReviewProductListIntent()
    data class RefreshList(val vendorId: String, val customerId: String) : ReviewProductListIntent()
    data class RowSelected(val selectedProduct: ReviewProductItemUIModel) : ReviewProductListIntent()
    object SendProducts : ReviewProductListIntent()
    object ClearSelection : ReviewProductListIntent()
}
