/*
 * Gson request body of id, price and primary_price entries under the JSON key products.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdatePriceRequestModel(
    @SerializedName("products") val products: List<Product>
) {
    /**
     * Only primary_price is nullable, and Gson by default leaves null fields out of the output.
     */
    data class Product(
        @SerializedName("id") val id: Int,
        @SerializedName("price") val price: Int,
        @SerializedName("primary_price") val primaryPrice: Int?,
    )
}
