/*
 * Gson model for an activation reply: JSON "data" maps to message, with a boolean result.
 */
package ir.bratera.bratera.dashboard.components.status_info.data.entity

import com.google.gson.annotations.SerializedName

data class VendorActivationResponseModel(
    @SerializedName("data")
    var message:String,
    @SerializedName("result")
    var result:Boolean
)
