/*
 * Maps each coupon attribute kind to a fixed string identifier held in typeId. The thirteen
 * identifiers are all distinct, so a lookup by id can match at most one entry.
 */
package ir.bratera.bratera.coupons.data.util

enum class CouponAttributeType(val typeId: String) {
    PRODUCT_DISCOUNT_PERCENT(typeId = "3224"),
    PRODUCT_DISCOUNT(typeId = "3223"),
    SHIPPING_DISCOUNT(typeId = "3218"),
    START_DATE(typeId = "3213"),
    EXPIRE_DATE(typeId = "3215"),
    MAX_USAGE_COUNT_LIMIT(typeId = "3210"),
    MIN_ORDERED_ITEM_LIMIT(typeId = "4023"),
    MIN_ORDERED_PURCHASE_LIMIT(typeId = "3208"),
    USAGE_TIMES_LIMIT(typeId = "3209"),
    SPECIAL_PEOPLE(typeId = "3206"),
    SPECIAL_PRODUCTS(typeId = "3743"),
    PARTICIPATION(typeId = "3220"),
    IS_ACTIVE("3730")
}
