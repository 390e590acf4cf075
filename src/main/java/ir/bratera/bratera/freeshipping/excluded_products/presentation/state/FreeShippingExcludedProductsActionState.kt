/*
 * Defines the one-off results the excluded-products screen can react to. These cover a replacement
 * product list, the loading, success and failure of updating the excluded products, and the same
 * three outcomes for removing them. They also cover a fetched excluded count and single-step count
 * changes. Failures carry a DomainErrorHolder.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.state

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.FreeShippingProductRow

sealed class FreeShippingExcludedProductsActionState {

    object Idle : FreeShippingExcludedProductsActionState()

    data class UpdateProductList(
        val rows: List<FreeShippingProductRow>
    ) : FreeShippingExcludedProductsActionState()

    object UpdateExcludedProductsLoading : FreeShippingExcludedProductsActionState()
    object UpdateExcludedProductsSuccess : FreeShippingExcludedProductsActionState()
    data class UpdateExcludedProductsFailed(
        val error: DomainErrorHolder
    ) : FreeShippingExcludedProductsActionState()

    data class GetExcludedProductsCountSuccess(
        val excludedProductsCount: Int
    ) : FreeShippingExcludedProductsActionState()

    /**
     * Carries the confirm button's enabled flag together with the one-step count change, so both
     * can be applied from a single action.
     */
    data class IncreaseExcludedProductsCountByOne(
        val isConfirmButtonEnabled: Boolean
    ) : FreeShippingExcludedProductsActionState()

    data class DecreaseExcludedProductsCountByOne(
        val isConfirmButtonEnabled: Boolean
    ) : FreeShippingExcludedProductsActionState()

    object RemoveExcludedProductsLoading : FreeShippingExcludedProductsActionState()
    /**
     * resultsCount travels separately from rows, so it need not equal rows.size.
     */
    data class RemoveExcludedProductsSuccess(
        val rows: List<FreeShippingProductRow>,
        val resultsCount: Int
    ) : FreeShippingExcludedProductsActionState()

    data class RemoveExcludedProductsFailed(
        val error: DomainErrorHolder
    ) : FreeShippingExcludedProductsActionState()
}
