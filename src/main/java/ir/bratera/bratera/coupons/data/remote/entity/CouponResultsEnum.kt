/*
 * Server ids tagging each coupon Result. Only id is sent, not the constant name.
 */
package ir.bratera.bratera.coupons.data.remote.entity

enum class CouponResultsEnum(val id: Int) {
    PRODUCT_DISCOUNT_AMOUNT(id = 3223),
    PRODUCT_DISCOUNT_PERCENT(id = 3224),
    SHIPPING_DISCOUNT_PERCENT(id = 3218)
}
