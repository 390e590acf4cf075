/*
 * Gson maps one variant value (id, title, value, order) from a product search response into this
 * class.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName

/**
 * Fields are nullable with null defaults, so absent keys become null.
 */
data class ComponentProductSearchProductVariantValueResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("order")
    val order: Int? = null,
)
