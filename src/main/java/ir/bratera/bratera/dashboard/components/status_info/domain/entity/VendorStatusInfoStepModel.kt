/*
 * Holds one step with an id, a title and an optional description; its status starts as UNDONE, and
 * the point counts and button each default to null on their own.
 */
package ir.bratera.bratera.dashboard.components.status_info.domain.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VendorStatusInfoStepModel(
    val id: String,
    val title: String,
    val description: String?,
    var status: VendorStatusInfoStepStatusModel = VendorStatusInfoStepStatusModel.UNDONE,

    var totalPoints: Int? = null,
    var donePoints: Int? = null,

    var button: VendorStatusInfoCTAModel? = null
)
