/*
 * Tracks the progress of a product's publish request: none, fetching, or fetched.
 */
package ir.bratera.bratera.productlist.list.model

enum class ProductPublishFetchStatus {
  NONE, FETCHING, Fetched
}
