/*
 * Gson maps the JSON keys "products" and "products_count" onto these fields, and each field stays
 * null when its key is missing.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductListResponseModel(
    @SerializedName("products")
    var products: List<ProductResponseModel>? = null,
    @SerializedName("products_count")
    var productsCount: Int? = null,
)
