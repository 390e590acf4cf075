/*
 * Gson maps a product revision into this class, pairing its data with any rejection reasons.
 * rejectedAt stays a raw string and is not parsed into a date.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class Revision(

    @SerializedName("data")
    val data: RevisionData? = null,

    @SerializedName("rejection_reasons")
    val rejectionReasons: List<RejectionReasons>? = null,

    @SerializedName("rejected_at")
    val rejectedAt: String? = null
)
