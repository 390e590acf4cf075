/*
 * Gson model of slider meta holding the active tab and last rank, both read as strings.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Meta(

	@field:SerializedName("active_tab")
	val activeTab: String? = null,

	@field:SerializedName("last_rank")
	val lastRank: String? = null
)
