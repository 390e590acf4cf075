/*
 * Gson maps a property descriptor (id, title and a type string) here, with null for any key
 * missing from the JSON.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName

data class ComponentProductSearchProductVariantPropertyPropertyResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
)
