/*
 * Checks a coupon form before it is sent and passes creation requests to the coupon repository.
 * checkInput tests the rules in a fixed order and stops at the first one that fails. It returns
 * that rule's string resource id as Left, or the same coupon as Right when every rule passes. The
 * init block builds the repository chain once per view model: the web API, a session repository
 * backed by shared preferences, then the coupon repository that uses both.
 */
package ir.bratera.bratera.couponmaker

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.data.repository.CouponRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi

class CouponMakerViewModel(application: Application) : AndroidViewModel(application) {
    private val couponRepository: CouponRepository

    init {
        val webApi = WebApi.getInstance(application)
        val userSessionRepository =
            UserSessionRepository(webApi, UserSessionSharedPrefs(application))
        couponRepository = CouponRepository(webApi, userSessionRepository)
    }

    /**
     * Because each check returns at once, only one message ever comes back. For example, a coupon
     * with no title and no start date yields only cm__must_add_title.
     */
    fun checkInput(coupon: CouponEntity): Either<Int, CouponEntity> {
        if (coupon.title.isNullOrEmpty()) {
            return Either.Left(R.string.cm__must_add_title)
        }
        // For either discount type, a shipping discount alone satisfies the rule. Any other
        // discountType value skips this step entirely.
        if (coupon.discountType == CouponEntity.DiscountType.PERCENT) {
            if (coupon.productDiscountPercent.isNullOrEmpty() && !coupon.hasShippingProductDiscount) {
                return Either.Left(R.string.cm__must_add_percent_discount)
            }
        } else if (coupon.discountType == CouponEntity.DiscountType.VALUE) {
            if (coupon.productValueDiscount.isNullOrEmpty() && !coupon.hasShippingProductDiscount) {
                return Either.Left(R.string.cm__must_add_value_discount)
            }
        }
        // With terms of usage on, at least one minimum must be filled, and each selected minimum
        // must have a value. For example, a product minimum of "2" with the value minimum selected
        // but empty gives cm__enter_min_cart_price.
        if (coupon.termOfUsage) {
            if (coupon.minimumProductOrder.isNullOrEmpty() && coupon.minimumValueOrder.isNullOrEmpty()) {
                return Either.Left(R.string.cm__term_of_usage_must_less_one)
            }
            if (coupon.minimumProductOrder.isNullOrEmpty() && coupon.selectedMinimumProductOrder) {
                return Either.Left(R.string.cm__enter_number_of_cart_product)
            }
            if (coupon.minimumValueOrder.isNullOrEmpty() && coupon.selectedMinimumValueOrder) {
                return Either.Left(R.string.cm__enter_min_cart_price)
            }
        }
        if (coupon.hasLimitUsage) {
            // A usage count is only required when the coupon is not single-use per person.
            if (!coupon.isDisposableForEveryPerson) {
                if (coupon.limitUsage.isNullOrEmpty()) {
                    return Either.Left(R.string.cm__must_add_limited_use)
                }
            }
        }
        if (coupon.startDate.isNullOrEmpty()) {
            return Either.Left(R.string.cm__must_enter_start_date)
        }
        if (coupon.expiryDate.isNullOrEmpty()) {
            return Either.Left(R.string.cm__must_enter_end_date)
        }
        if (coupon.couponCode.isNullOrEmpty()) {
            return Either.Left(R.string.cm__must_add_discount_code)
        }
        if (!coupon.isAlsoAcceptedTermsAndUsage) {
            return Either.Left(R.string.action_agree_on_coupon_rules)
        }
        return Either.Right(coupon)
    }


    /**
     * No validation happens here, so callers run checkInput first and pass on only a Right result.
     */
    fun createCoupon(coupon: CouponEntity): LiveData<DataWrapper<String>> {
        return couponRepository.createCouponNewVersion(coupon, "createCoupon")
    }

}
