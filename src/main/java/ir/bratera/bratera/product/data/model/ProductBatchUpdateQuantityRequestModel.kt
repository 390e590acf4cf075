/*
 * Gson request body that sends each product's id and new stock count, optionally with per-variant
 * stock; variant fields default to null, which Gson leaves out when serializing by default.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdateQuantityRequestModel (
    @SerializedName("products") val products : List<Product>
){
    data class Product (
        @SerializedName("id") val id : Int,
        @SerializedName("stock") val stock : Int,
        @SerializedName("variants") val variants : List<Variant>? = null
    ) {
        data class Variant(
            @SerializedName("id") val id : Int? = null,
            @SerializedName("stock") val stock : Long? = null
        )
    }
}
