/*
 * Converts a domain CreateCoupon into the CreateCouponRequest sent to the coupon server. Each
 * condition becomes an id-tagged Rule, and each discount becomes an id-tagged Result, both holding
 * lists of strings. Start time, end time and the inactive flag are always emitted. The other rules
 * and results appear only when their source field is set.
 */
package ir.bratera.bratera.coupons.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.coupons.data.remote.entity.CouponResultsEnum
import ir.bratera.bratera.coupons.data.remote.entity.CouponRulesEnum
import ir.bratera.bratera.coupons.data.remote.entity.CreateCouponRequest
import ir.bratera.bratera.coupons.data.remote.entity.CreateCouponRequest.Result
import ir.bratera.bratera.coupons.data.remote.entity.CreateCouponRequest.Rule
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon

@StabilityInferred(parameters = 0)
class CreateCouponMapper : Mapper<CreateCoupon, CreateCouponRequest> {
    override fun mapFrom(from: CreateCoupon): CreateCouponRequest {
        val rules = mutableListOf<Rule>()
        // Rules are collected with the three fixed entries first and then the optional limits, so
        // a request holds between three and seven rules.
        rules.add(Rule(id = CouponRulesEnum.START_TIME.id, value = listOf(from.startTime)))
        rules.add(Rule(id = CouponRulesEnum.END_TIME.id, value = listOf(from.endTime)))
        // Every created coupon gets the active rule as the string false, whatever the input says.
        rules.add(Rule(id = CouponRulesEnum.IS_ACTIVE.id, value = listOf("false")))
        // Each numeric limit is converted with toInt or toLong and sent as its decimal text, as
        // the only element of the value list.
        if (from.maxUsableCount != null)
            rules.add(
                Rule(
                    id = CouponRulesEnum.MAX_USABLE_COUNT.id,
                    value = listOf(from.maxUsableCount.toInt().toString())
                )
            )
        if (from.minPurchaseProductLimit != null)
            rules.add(
                Rule(
                    id = CouponRulesEnum.MIN_PURCHASE_PRODUCT_LIMIT.id,
                    value = listOf(from.minPurchaseProductLimit.toInt().toString())
                )
            )
        if (from.minPurchaseAmountLimit != null)
            rules.add(
                Rule(
                    id = CouponRulesEnum.MIN_PURCHASE_AMOUNT_LIMIT.id,
                    value = listOf(from.minPurchaseAmountLimit.toLong().toString())
                )
            )
        // A one-time coupon becomes a per-user usage limit of "1". When the flag is false, no
        // per-user rule is sent at all.
        if (from.isOneTimeUsable)
            rules.add(Rule(id = CouponRulesEnum.USABLE_TIMES_FOR_EACH_USER.id, value = listOf("1")))


        // Results follow the same pattern. With no discount field set, the request carries an
        // empty results list.
        val results = mutableListOf<Result>()
        if (from.productDiscountAmount != null)
            results.add(
                Result(
                    id = CouponResultsEnum.PRODUCT_DISCOUNT_AMOUNT.id,
                    value = listOf(from.productDiscountAmount.toLong().toString())
                )
            )
        if (from.productDiscountPercent != null)
            // The percent result carries two values, the percent followed by the cap amount. It is
            // added only when both are set, so a percent with a null cap produces no result.
            if (from.maxDiscountAmount != null)
                results.add(
                    Result(
                        id = CouponResultsEnum.PRODUCT_DISCOUNT_PERCENT.id,
                        value = listOf(
                            from.productDiscountPercent.toInt().toString(),
                            from.maxDiscountAmount.toLong().toString()
                        )
                    )
                )
        if (from.shippingDiscountPercent != null)
            results.add(
                Result(
                    id = CouponResultsEnum.SHIPPING_DISCOUNT_PERCENT.id,
                    value = listOf(from.shippingDiscountPercent.toInt().toString())
                )
            )
        // toList gives the request its own read-only copies instead of the mutable builders.
        return CreateCouponRequest(
            title = from.title,
            code = from.code,
            rules = rules.toList(),
            results = results.toList()
        )
    }
}
