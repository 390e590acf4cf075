/*
 * Pairs a text message with a boolean result, and both fields are mutable.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VendorActivationModel(
    var message: String,
    var result: Boolean
)
