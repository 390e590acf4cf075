/*
 * States that a coupon list screen moves through: initial loading, loaded pages, failure, empty
 * result, end of list, and per-coupon activation progress and outcome. Activation states carry the
 * CouponItem and its list position, so one row can be updated without redrawing the list.
 */
package ir.bratera.bratera.coupons.presentation.util

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.presentation.entity.CouponItem

@StabilityInferred(parameters = 0)
sealed class CouponsUiState {
    @StabilityInferred(parameters = 0)
    object LoadingCoupons : CouponsUiState()

    /**
     * LoadCoupons does not extend CouponsUiState; it only groups Reload and LoadMore, which do. A
     * when over CouponsUiState matches them by their nested names.
     */
    @StabilityInferred(parameters = 0)
    sealed class LoadCoupons {

        @StabilityInferred(parameters = 0)
        class Reload(val coupons: Coupons) : CouponsUiState()

        @StabilityInferred(parameters = 0)
        class LoadMore(val coupons: Coupons) : CouponsUiState()
    }

    @StabilityInferred(parameters = 0)
    class FailLoadCoupons(val error: DomainErrorHolder) : CouponsUiState()

    @StabilityInferred(parameters = 0)
    object EmptyCoupons : CouponsUiState()

    @StabilityInferred(parameters = 0)
    object AllCouponsLoaded : CouponsUiState()

    @StabilityInferred(parameters = 0)
    class LoadingRequestCouponActivation(val couponItem: CouponItem, val position: Int) : CouponsUiState()

    @StabilityInferred(parameters = 0)
    class CouponEnabled(val couponItem: CouponItem, val position: Int) : CouponsUiState()

    @StabilityInferred(parameters = 0)
    class CouponDisabled(val couponItem: CouponItem, val position: Int) : CouponsUiState()

    /**
     * The failure keeps the item and position along with the error, so the affected row can be
     * restored.
     */
    @StabilityInferred(parameters = 0)
    class FailRequestCouponActivation(
        val error: DomainErrorHolder, val couponItem: CouponItem, val position: Int
    ) : CouponsUiState()
}
