/*
 * Gson writes and reads each item kind as its numeric string code, not the constant name.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

enum class ItemType {

    @SerializedName("1000")
    CUSTOM,

    @SerializedName("2971")
    PRODUCT,

    @SerializedName("2972")
    VENDOR,

    @SerializedName("3459")
    POST,

    @SerializedName("3200")
    USER,

}
