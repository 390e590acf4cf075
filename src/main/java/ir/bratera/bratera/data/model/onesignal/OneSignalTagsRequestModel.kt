/*
 * Gson-mapped OneSignal tag values identifying vendor, user and device; unset fields serialize as
 * empty strings or zero.
 */
package ir.bratera.bratera.data.model.onesignal

import com.google.gson.annotations.SerializedName

data class OneSignalTagsRequestModel(
    @SerializedName("vendorId") val vendorId: String="",
    @SerializedName("userId") val userId: String="",
    @SerializedName("androidVersion") val androidVersion: Int=0,
    @SerializedName("androidId") val androidId: String=""
)
