/*
 * Closed set of row kinds for a product search list: product rows wrapping one of three product UI
 * model variants, a data-less loading row, and rows carrying empty-list, error,
 * empty-search-result or search-hint data. An exhaustive when expression over this type must
 * handle each subclass.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import ir.bratera.bratera.freeshipping.excluded_products.presentation.model.ErrorMessageUIModel

sealed class ComponentProductSearchProductListRow {

    /**
     * Each subclass holds the same-named variant of ComponentProductSearchProductUIModel as its
     * rowData.
     */
    sealed class Product : ComponentProductSearchProductListRow() {

        data class Default(
            val rowData: ComponentProductSearchProductUIModel.Default,
        ) : Product()

        data class PreparationDay(
            val rowData: ComponentProductSearchProductUIModel.PreparationDay,
        ) : Product()

        data class Quantity(
            val rowData: ComponentProductSearchProductUIModel.Quantity
        ) : Product()

    }

    /**
     * An object because it holds no data, so every loading row is one instance and all compare
     * equal.
     */
    object Loading : ComponentProductSearchProductListRow()

    data class EmptyList(
        val rowData: EmptyListUIModel,
    ) : ComponentProductSearchProductListRow()


    data class Error(
        val rowData: ErrorMessageUIModel,
    ) : ComponentProductSearchProductListRow()

    data class EmptySearchResult(val rowData: EmptySearchResultUIModel) :
        ComponentProductSearchProductListRow()

    data class SearchHint(val rowData: SearchHintUIModel) : ComponentProductSearchProductListRow()

}
