package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * One value picked for a selectable attribute; every field may be missing.
 */
data class SelectedValuesResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
