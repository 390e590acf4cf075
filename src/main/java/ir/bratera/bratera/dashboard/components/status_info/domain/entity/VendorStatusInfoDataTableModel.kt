/*
 * Holds one title and value row, and VendorStatusInfoModel keeps a nullable list of these as
 * dataTables.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VendorStatusInfoDataTableModel(
    val title: String,
    val value: String
)
