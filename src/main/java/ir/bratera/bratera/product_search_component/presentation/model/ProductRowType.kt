/*
 * Names three kinds of product row: default, preparation day and quantity.
 */
package ir.bratera.bratera.product_search_component.presentation.model

enum class ProductRowType {
    Default,
    PreparationDay,
    Quantity,
}
