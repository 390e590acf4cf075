/*
 * Describes one product variant read by Gson: price, primary price, stock, order, rating and
 * review count, each nullable, plus its properties.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductVariantResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("price") val price: Long? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("primary_price") val primaryPrice: Long? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("property_list") val properties: List<VariantPropertyResponseModel> = emptyList(),
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("review_count") val reviewCount: Int? = null,
)
