/*
 * Names the two list tools, filter and sort.
 */
package ir.bratera.bratera.product_search_component.presentation.model

enum class ListToolType {
    Filter,
    Sort,
}
