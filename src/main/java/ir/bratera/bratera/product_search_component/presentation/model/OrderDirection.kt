/*
 * Sort directions, each carrying its short string form, desc or asc.
 */
package ir.bratera.bratera.product_search_component.presentation.model

enum class OrderDirection(val stringValue: String) {
    Descending("desc"), Ascending("asc")
}
