/*
 * Maps a dashboard item's type string onto a constant through Gson; a value not listed here reads
 * as null.
 */
package ir.bratera.bratera.view.dashboard.model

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
