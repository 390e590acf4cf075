/*
 * Holds a ban's expiry text and title, and either may be null.
 */
package ir.bratera.bratera.data.model.vendor.read

import com.google.gson.annotations.SerializedName

data class BanData(
    @SerializedName("expired_at")
    var expiredAt: String?,
    @SerializedName("title")
    var title: String?
)
