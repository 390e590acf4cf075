/*
 * Lists the sort fields, each with its string value, id or title.
 */
package ir.bratera.bratera.product_search_component.presentation.model

enum class GetProductSortType(val stringValue: String) {
    ByID("id"), ByTitle("title")
}
