/*
 * Turns one server coupon into a flat domain coupon by reading values from its id-tagged rules and
 * results lists. Each field is found by its own full pass over the relevant list, so order in the
 * list does not matter, and if an id repeats the last match wins. Most fields read only the first
 * element of the matched value list, cast it to String and parse it. A missing entry leaves the
 * field null, false or empty instead of failing, while a non-String or non-numeric value throws
 * and aborts the whole mapping.
 */
package ir.bratera.bratera.coupons.data.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.common.extension.isTrueAndNotNull
import ir.bratera.bratera.coupons.data.remote.entity.CouponResultsEnum
import ir.bratera.bratera.coupons.data.remote.entity.CouponRulesEnum
import ir.bratera.bratera.coupons.data.remote.entity.CouponsResponse
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.misc.Utils

/**
 * Holds no state, so one instance can map any number of coupons.
 */
class CouponMapper : Mapper<CouponsResponse.Coupon, Coupons.Coupon> {
    override fun mapFrom(from: CouponsResponse.Coupon): Coupons.Coupon {
        // The default is the string "false"; toBoolean later gives true only for "true" in any
        // letter case, so a missing rule or other text yields false.
        var isActiveRule: String = "false"
        // Kept as Any because the raw element is only cast to String when the domain object is
        // built; with no matching rule the empty string is passed on.
        var startTimeRule: Any = ""
        var endTimeRule: Any = ""

        from.rules.forEach {
            if (it.id == CouponRulesEnum.IS_ACTIVE.id)
                isActiveRule = it.value[0] as String
        }

        from.rules.forEach {
            if (it.id == CouponRulesEnum.START_TIME.id)
                startTimeRule = it.value[0]
        }

        from.rules.forEach {
            if (it.id == CouponRulesEnum.END_TIME.id)
                endTimeRule = it.value[0]
        }

        var productDiscountAmountResult: Long? = null
        from.results.forEach {
            if (it.id == CouponResultsEnum.PRODUCT_DISCOUNT_AMOUNT.id)
                // A value such as "25000" gives 25000L; "abc" throws NumberFormatException and a
                // non-String element throws ClassCastException.
                productDiscountAmountResult = (it.value[0] as String).toLong()
        }

        var productDiscountPercentResult: Int? = null
        var productDiscountPercentThresholdResult: Long? = null
        from.results.forEach {
            if (it.id == CouponResultsEnum.PRODUCT_DISCOUNT_PERCENT.id) {
                productDiscountPercentResult = (it.value[0] as String).toInt()
                // An optional second element becomes maxDiscountAmount: ["10", "50000"] gives
                // percent 10 and max 50000, while ["10"] leaves the max null.
                if (it.value.size > 1) {
                    productDiscountPercentThresholdResult = (it.value[1] as String).toLong()
                }
            }
        }

        var shippingPercentDiscount: Int? = null
        from.results.forEach {
            if (it.id == CouponResultsEnum.SHIPPING_DISCOUNT_PERCENT.id) {
                shippingPercentDiscount = (it.value[0] as String).toInt()
            }
        }

        var maxUsableCountRule: Int? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.MAX_USABLE_COUNT.id)
                maxUsableCountRule = (it.value[0] as String).toInt()
        }

        var minPurchaseProductLimitRule: Int? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.MIN_PURCHASE_PRODUCT_LIMIT.id)
                minPurchaseProductLimitRule = (it.value[0] as String).toInt()
        }

        var minPurchaseAmountLimitRule: Long? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.MIN_PURCHASE_AMOUNT_LIMIT.id)
                minPurchaseAmountLimitRule = (it.value[0] as String).toLong()
        }

        var usableTimesForEachUserRule: Int? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.USABLE_TIMES_FOR_EACH_USER.id)
                usableTimesForEachUserRule = (it.value[0] as String).toInt()
        }

        // The whole value list is kept, because only its emptiness is used below.
        var specificUserIdsRule: Collection<Any>? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.SPECIFIC_USER_IDS.id)
                specificUserIdsRule = it.value
        }

        var specificProductIdsRule: Collection<Any>? = null
        from.rules.forEach {
            if (it.id == CouponRulesEnum.SPECIFIC_PRODUCT_IDS.id)
                specificProductIdsRule = it.value
        }

        // isOneTimeUsable is true only when the per-user rule is exactly 1, so a missing rule
        // (null) gives false. For the specific-ids flags, ?. yields null when the rule is absent,
        // and that null is what isTrueAndNotNull receives.
        return Coupons.Coupon(
                id = from.id,
                title = from.title,
                code = from.code,
                isActive = (isActiveRule).toBoolean(),
                startTimeEn = startTimeRule as String,
                endTimeEn = endTimeRule as String,
                startTimeFa = Utils.getJalaliDateAndTime(startTimeRule as String),
                endTimeFa = Utils.getJalaliDateAndTime(endTimeRule as String),
                productDiscountAmount = productDiscountAmountResult,
                productDiscountPercent = productDiscountPercentResult,
                maxDiscountAmount = productDiscountPercentThresholdResult,
                shippingDiscountPercent = shippingPercentDiscount,
                maxUsableCount = maxUsableCountRule,
                minPurchaseProductLimit = minPurchaseProductLimitRule,
                minPurchaseAmountLimit = minPurchaseAmountLimitRule,
                isOneTimeUsable = usableTimesForEachUserRule == 1,
                isForSpecificUsers = specificUserIdsRule?.isNotEmpty().isTrueAndNotNull(),
                isForSpecificProducts = specificProductIdsRule?.isNotEmpty().isTrueAndNotNull()
        )
    }

}
