/*
 * Holds one item of the slider response as Gson parses it: each JSON key maps through
 * SerializedName to a nullable field, and result nests a list of ResultItem entries, each wrapping
 * a Metadata. Because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor, so keys absent from the JSON leave their fields null.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName
import ir.bratera.bratera.view.dashboard.slider.entity.Background
import ir.bratera.bratera.view.dashboard.slider.entity.Image

data class ItemsItem(

    @field:SerializedName("result")
    val result: List<ResultItem>? = null,

    @field:SerializedName("image")
    val image: Image? = null,

    @field:SerializedName("coupon_code")
    val couponCode: String? = null,

    @field:SerializedName("ui")
    val ui: String? = null,

    @field:SerializedName("background")
    val background: Background? = null,

    @field:SerializedName("more_link")
    val moreLink: String? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("tab_name")
    val tabName: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("rank")
    val rank: Int? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("type")
    val type: Int? = null
)
