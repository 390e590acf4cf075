package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

/**
 * Where the product may be shipped; id 3018 means it has an active location.
 */
data class LocationDeployment(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
)
