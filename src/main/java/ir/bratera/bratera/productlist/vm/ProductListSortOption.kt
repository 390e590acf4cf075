package ir.bratera.bratera.productlist.vm

import ir.bratera.bratera.R

/**
 * Enum class wrapping each product sort option on the rest api.
 *
 * @param labelResId The string resource id for the sort option.
 * @param fieldName  The field name of the selected sort to be used in the RestFul query param
 *
 * @property direction The direction of sort for the selected sort option to be used in the RestFul query param.
 */
enum class ProductListSortOption (
    var labelResId: Int,
    var fieldName: String,
) {
    NAME(
        labelResId = R.string.sort_products_by_name,
        fieldName = "title"
    ),
    ORDER(
        labelResId = R.string.sort_products_by_order,
        fieldName = "order"
    );

    /**
     * Each entry keeps its own direction for the whole process, starting ascending. It is not
     * reset when the dialog reopens.
     */
    var direction = ASCENDING

    /**
     * Any direction other than "asc" counts as descending.
     */
    val isAscending: Boolean
        get() = direction == ASCENDING

    fun setAscending() {
        direction = ASCENDING
    }

    fun setDescending() {
        direction = DESCENDING
    }

    companion object {
        private const val ASCENDING = "asc"
        private const val DESCENDING = "desc"
    }
}
