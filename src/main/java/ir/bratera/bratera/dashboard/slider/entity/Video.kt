/*
 * Data holder for a video item's URLs at four sizes, mapped by Gson from keys SMALL, MEDIUM,
 * EXTRA_SMALL and LARGE; any missing key stays null.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("SMALL")
    val sMALL: String? = null,
    @SerializedName("MEDIUM")
    val mEDIUM: String? = null,
    @SerializedName("EXTRA_SMALL")
    val eXTRASMALL: String? = null,
    @SerializedName("LARGE")
    val lARGE: String? = null
)
