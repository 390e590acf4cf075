package ir.bratera.bratera.data.model.vendor.create

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so all four keys are always sent.
 */
data class CreateVendorRequestModel(
    @SerializedName("title") val title: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("category_type") val categoryType: Int,
    @SerializedName("city") val city: Int
)
