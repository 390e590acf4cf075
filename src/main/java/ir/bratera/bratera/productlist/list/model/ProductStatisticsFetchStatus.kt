/*
 * Tracks the progress of loading a product's statistics: none, fetching, or fetched.
 */
package ir.bratera.bratera.productlist.list.model

enum class ProductStatisticsFetchStatus {
  NONE, FETCHING, FETCHED
}
