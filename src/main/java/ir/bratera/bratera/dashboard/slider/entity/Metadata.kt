/*
 * Describes one result's media: Gson fills image or video plus name, type and link, and any key
 * missing from the JSON stays null; type here is a string, not an Int.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.view.dashboard.slider.entity.Image

data class Metadata(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("image")
    val image: Image? = null,

    @field:SerializedName("video")
    val video: Video? = null,

    @field:SerializedName("link")
    val link: String? = null
)
