/*
 * Pairs a title with a deep-link string, and the status info and step models use it for links and
 * buttons.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VendorStatusInfoCTAModel(
    val title: String,
    val deepLink: String
)
