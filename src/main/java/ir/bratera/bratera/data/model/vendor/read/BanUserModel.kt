/*
 * Pairs an optional social ban and business ban, read from numeric JSON keys.
 */
package ir.bratera.bratera.data.model.vendor.read

import com.google.gson.annotations.SerializedName

data class BanUserModel(
    @SerializedName("6089")
    var socialBan: BanData?,
    @SerializedName("6090")
    var businessBan: BanData?
)
