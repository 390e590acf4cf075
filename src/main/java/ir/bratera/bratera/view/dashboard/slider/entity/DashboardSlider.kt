/*
 * Top-level Gson model of the slider response: meta, tabs, and an items list whose elements may
 * themselves be null.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class DashboardSlider(

	@field:SerializedName("meta")
	val meta: Meta? = null,

	@field:SerializedName("tabs")
	val tabs: Tabs? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null
)
