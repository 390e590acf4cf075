/*
 * Holds one product variant from JSON, with its price, primary price, stock, order, rating and
 * review count, which are all nullable. It also nests a list of VariantPropertyResponseModel,
 * which defaults to an empty list instead of null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VariantResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("properties") val properties: List<VariantPropertyResponseModel> = emptyList(),
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("review_count") val reviewCount: Int? = null,
) : Serializable
