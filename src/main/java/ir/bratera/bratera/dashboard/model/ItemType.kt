/*
 * Maps numeric string codes in the JSON to item kinds, and Gson reads and writes each constant by
 * its SerializedName value.
 */
package ir.bratera.bratera.dashboard.model

import com.google.gson.annotations.SerializedName

enum class ItemType {
    @SerializedName("1000")
    CUSTOM,

    @SerializedName("2971")
    PRODUCT,

    @SerializedName("2972")
    VENDOR,

    @SerializedName("3459")
    POST
}
