/*
 * States for a create-coupon request: loading, success or failure. Only the failure carries data,
 * a DomainErrorHolder, so it is a class while the other two are single objects.
 */
package ir.bratera.bratera.coupons.presentation.util

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder

@StabilityInferred(parameters = 0)
sealed class CreateCouponUIState {

    @StabilityInferred(parameters = 0)
    object LoadingCreateCouponRequest : CreateCouponUIState()

    @StabilityInferred(parameters = 0)
    object CreateCouponDone : CreateCouponUIState()

    @StabilityInferred(parameters = 0)
    class CreateCouponFailed(val error: DomainErrorHolder) : CreateCouponUIState()
}
