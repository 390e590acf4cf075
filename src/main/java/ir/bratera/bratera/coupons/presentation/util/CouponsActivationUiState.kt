/*
 * Three states for a coupon activation request: in progress, done or failed. None carries data, so
 * each is a single object.
 */
package ir.bratera.bratera.coupons.presentation.util

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class CouponsActivationUiState {
    @StabilityInferred(parameters = 0)
    object Loading : CouponsActivationUiState()

    @StabilityInferred(parameters = 0)
    object Done : CouponsActivationUiState()

    @StabilityInferred(parameters = 0)
    object Failed : CouponsActivationUiState()
}
