/*
 * Gson request body that assigns a status code to each listed product by id; both fields may be
 * null.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdateStatusRequest(
    @SerializedName("products") val products : List<Product>
){
    data class Product(
        @SerializedName("id") val id : Int? = null,
        @SerializedName("status") val status : Int? = null
    )
}
