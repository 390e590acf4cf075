/*
 * Server ids tagging each coupon Rule. Only the id is serialized, so the number, not the constant
 * name, is what the server reads.
 */
package ir.bratera.bratera.coupons.data.remote.entity

enum class CouponRulesEnum(val id: Int) {
    IS_ACTIVE(3730),
    START_TIME(3213),
    END_TIME(3215),
    MAX_USABLE_COUNT(3210),
    MIN_PURCHASE_PRODUCT_LIMIT(4023),
    MIN_PURCHASE_AMOUNT_LIMIT(3208),
    USABLE_TIMES_FOR_EACH_USER(3209),
    SPECIFIC_USER_IDS(3206),
    SPECIFIC_PRODUCT_IDS(3743)
}
