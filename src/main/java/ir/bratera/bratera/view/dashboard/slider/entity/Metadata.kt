/*
 * Gson-mapped description of one slider entry, whose type string decides whether the image or
 * video URLs are used; every field may be null.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("image")
    val image: Image? = null,
    @SerializedName("video")
    val video: Video? = null,
    @SerializedName("link")
    val link: String? = null,
)
