/*
 * Represents one row of the excluded-products list: a loading placeholder, a loaded product, or an
 * error message.
 */
package ir.bratera.bratera.freeshipping.settings.presentation.model

import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel

sealed class ExcludedProductRow {
    object Loading : ExcludedProductRow()
    data class Product(val rowData: ExcludedProductUIModel) : ExcludedProductRow()
    data class Error(val rowError: ErrorMessageUIModel) : ExcludedProductRow()
}
