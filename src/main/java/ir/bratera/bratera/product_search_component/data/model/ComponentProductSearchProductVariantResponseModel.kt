/*
 * Gson maps one product variant from a product search response into this class. Every field is
 * nullable and defaults to null, so a key absent from the JSON leaves its field null.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "stock" fills inventory and "property_list" fills properties; the other keys match
 * their field names.
 */
data class ComponentProductSearchProductVariantResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("price")
    val price: Long? = null,
    @SerializedName("stock")
    val inventory: Int? = null,
    @SerializedName("primary_price")
    val primaryPrice: Long? = null,
    @SerializedName("property_list")
    val properties: List<ComponentProductSearchProductVariantPropertyResponseModel>? = null,
)
