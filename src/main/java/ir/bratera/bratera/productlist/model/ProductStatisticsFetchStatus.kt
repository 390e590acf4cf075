/*
 * Lifecycle states for fetching a product's statistics; products start at NONE.
 */
package ir.bratera.bratera.productlist.model

enum class ProductStatisticsFetchStatus {
    NONE,
    FETCHING,
    FETCHED
}
