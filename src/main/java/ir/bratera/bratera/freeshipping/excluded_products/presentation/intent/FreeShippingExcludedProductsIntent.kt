/*
 * Defines the closed set of events the free-shipping excluded-products screen can emit as UiIntent
 * values. Events that carry no data are singleton objects, while data classes carry the area to
 * load, the typed search text or the tapped product row. Because the class is sealed, a `when`
 * over it can be exhaustive.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingExcludedArea
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductUIModel

sealed class FreeShippingExcludedProductsIntent : UiIntent {
    object Idle : FreeShippingExcludedProductsIntent()
    object BackButtonClicked : FreeShippingExcludedProductsIntent()
    object SearchButtonClick : FreeShippingExcludedProductsIntent()
    object CancelSearchClicked : FreeShippingExcludedProductsIntent()
    object ClearSearchClicked : FreeShippingExcludedProductsIntent()
    /**
     * Carries which exclusion area the screen starts with, so the matching domain-to-UI mapper can
     * be chosen.
     */
    data class LoadInitialData(val excludedArea: FreeShippingExcludedArea) : FreeShippingExcludedProductsIntent()
    data class SearchTextEntered(val inputText: String) : FreeShippingExcludedProductsIntent()
    object LoadMoreProducts : FreeShippingExcludedProductsIntent()
    object RefreshList : FreeShippingExcludedProductsIntent()
    /**
     * Holds the whole row model, not just its id, so the current isSelected flag travels with the
     * event.
     */
    data class RowSelected(val selectedProduct: FreeShippingProductUIModel) : FreeShippingExcludedProductsIntent()
    object ConfirmButtonClick : FreeShippingExcludedProductsIntent()
    object ClearButtonClick : FreeShippingExcludedProductsIntent()
}
