/*
 * Two nullable colour strings for a timer, read by Gson from snake_case JSON keys.
 */
package ir.bratera.bratera.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Timer(
    @SerializedName("background_color")
    val backgroundColor: String? = "#FFFFFF",
    @SerializedName("text_color")
    val textColor: String? = "#0D0C22"
)
