/*
 * Product list item kinds: Product and Error wrap data, while Loading and SearchHint are data-free
 * singletons compared by identity.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation.model

sealed class FreeShippingProductRow {

    data class Product(val rowData: FreeShippingProductUIModel) : FreeShippingProductRow()

    object Loading : FreeShippingProductRow()

    data class Error(val rowError: ErrorMessageUIModel) : FreeShippingProductRow()

    object SearchHint : FreeShippingProductRow()
}
