/*
 * Gson model of button colours as strings: stroke and text default to "#FFFFFF" and background to
 * null when those arguments are left out.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("stroke-color")
    val strokeColor: String? = "#FFFFFF",
    @SerializedName("text_color")
    val textColor: String? = "#FFFFFF"
)
