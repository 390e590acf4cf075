package ir.bratera.bratera.data.model.vendor.create

import com.google.gson.annotations.SerializedName

/**
 * The first four fields are non-null, so their keys are always sent; the referrer only when given.
 */
data class CreateVendorRequestModel(
    @SerializedName("title") val title: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("category_type") val categoryType: Int,
    @SerializedName("city") val city: Int,
    @SerializedName("referrer_user") val referrerUser: String? = null
)
