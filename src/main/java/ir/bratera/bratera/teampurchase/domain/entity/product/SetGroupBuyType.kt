/*
 * Enumerates the values held in Product.productClickStatus, which defaults to LOADING.
 */
package ir.bratera.bratera.teampurchase.domain.entity.product

enum class SetGroupBuyType {
    LOADING,
    ERROR,
    SUCCESS,
    GONE,
    CANCEL,
}
