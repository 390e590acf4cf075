/*
 * Gson model with the same four size keys as Background, used for an item's image. Absent sizes
 * stay null.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

import com.google.gson.annotations.SerializedName

data class Image(

	@field:SerializedName("SMALL")
	val sMALL: String? = null,

	@field:SerializedName("MEDIUM")
	val mEDIUM: String? = null,

	@field:SerializedName("EXTRA_SMALL")
	val eXTRASMALL: String? = null,

	@field:SerializedName("LARGE")
	val lARGE: String? = null
)
