/*
 * Gson model of one slider item. It combines text fields (name, title, description, tab_name), an
 * Image and a Background, a coupon code, a more_link string and nested ResultItem entries. rank
 * and type are read as integers, while ui is a string. Every field defaults to null, so callers
 * must null-check each one.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class ItemsItem(

	@field:SerializedName("result")
	val result: List<ResultItem?>? = null,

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
