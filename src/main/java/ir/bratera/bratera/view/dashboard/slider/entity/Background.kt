/*
 * Gson model holding one string per size key: SMALL, MEDIUM, EXTRA_SMALL and LARGE. Any missing
 * key leaves its field null.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Background(

	@field:SerializedName("SMALL")
	val sMALL: String? = null,

	@field:SerializedName("MEDIUM")
	val mEDIUM: String? = null,

	@field:SerializedName("EXTRA_SMALL")
	val eXTRASMALL: String? = null,

	@field:SerializedName("LARGE")
	val lARGE: String? = null
)
