/*
 * Carries active_tab and last_rank as nullable strings; lastRank stays text, unlike the Int
 * ItemsItem.rank.
 */
package ir.bratera.bratera.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Meta(

    @field:SerializedName("active_tab")
    val activeTab: String? = null,

    @field:SerializedName("last_rank")
    val lastRank: String? = null
)
