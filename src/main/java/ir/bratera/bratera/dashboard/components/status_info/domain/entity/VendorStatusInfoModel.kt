/*
 * Holds a status card's required title and icon, plus an optional link, description, rows, button
 * and steps.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VendorStatusInfoModel(
    var title: String,
    var titleIcon: String,

    var topLink: VendorStatusInfoCTAModel? = null,
    var description: String? = null,
    var dataTables: List<VendorStatusInfoDataTableModel>? = null,
    var button: VendorStatusInfoCTAModel? = null,
    var steps: List<VendorStatusInfoStepModel>? = null
)
