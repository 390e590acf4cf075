/*
 * Gson model wrapping the referral metadata and an id, both left null when absent.
 */
package ir.bratera.bratera.view.dashboard.salamresan

import com.google.gson.annotations.SerializedName

data class Salamresan(

	@field:SerializedName("metadata")
	val metadata: MetadataSalamresan? = null,

	@field:SerializedName("id")
	val id: Int? = null
)
