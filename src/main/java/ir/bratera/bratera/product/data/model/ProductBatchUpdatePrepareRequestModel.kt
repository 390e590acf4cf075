/*
 * Gson request body sending product id and preparation_days pairs under products; neither field is
 * nullable.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdatePrepareRequestModel(
    @SerializedName("products") val products: List<Product>,
) {
    data class Product(
        @SerializedName("id") val id: Int,
        @SerializedName("preparation_days") val preparationDays: Int,
    )
}
