/*
 * Gson-mapped video URLs keyed by size name; the slider adapter here reads only the SMALL URL, for
 * the frame fallback and for click handling.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("SMALL")
    val sMALL: String? = null,
    @SerializedName("MEDIUM")
    val mEDIUM: String? = null,
    @SerializedName("EXTRA_SMALL")
    val eXTRASMALL: String? = null,
    @SerializedName("LARGE")
    val lARGE: String? = null,
)
