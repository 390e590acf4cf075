/*
 * Gson model for a vendor status card. The title and title icon are non-null. The top link,
 * description, data tables, button and steps are nullable, so a reply can leave any of them out.
 * The top link and button reuse the call-to-action model.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

data class VendorStatusInfoResponseModel(
    @SerializedName("title")
    var title:String,
    @SerializedName("title_icon")
    var titleIcon:String,
    @SerializedName("top_link")
    val topLink: VendorStatusInfoCTAResponseModel?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("data_table")
    val dataTables: List<VendorStatusInfoDataTableResponseModel>?,
    @SerializedName("button")
    val button: VendorStatusInfoCTAResponseModel?,
    @SerializedName("steps")
    val steps: List<VendorStatusInfoStepResponseModel>?,
)
