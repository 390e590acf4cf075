/*
 * Gson model for referral metadata. Each of its three counters is null when its JSON key is
 * missing.
 */
package ir.bratera.bratera.view.dashboard.salamresan

import com.google.gson.annotations.SerializedName

data class MetadataSalamresan(

	@field:SerializedName("invitees_bought_count")
	val inviteesBoughtCount: Int? = null,

	@field:SerializedName("invited_count")
	val invitedCount: Int? = null,

	@field:SerializedName("recieved_credit_rials")
	val recievedCreditRials: Int? = null
)
