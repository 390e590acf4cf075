/*
 * Gson-mapped shape of one step in the vendor status response; the mapper compares donePoints with
 * totalPoints to choose the step's status and copies the counts only for the in-progress step.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

data class VendorStatusInfoStepResponseModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("top_title")
    val topTitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("total_points")
    val totalPoints: Int,
    @SerializedName("done_points")
    val donePoints: Int,
    @SerializedName("button")
    val button: VendorStatusInfoCTAResponseModel?
)
