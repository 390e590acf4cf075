/*
 * Gson request body for batch stock updates, where each product gives its id, an optional stock
 * count and optional variants.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdateStockRequestModel (
    @SerializedName("products") val products : List<Product>
){
    data class Product (
        @SerializedName("id") val id : Int,
        @SerializedName("stock") val stock : Long?,
        @SerializedName("variants") val variants : List<Variant>? = null
    )

    /**
     * Variant is declared beside Product rather than inside it, and unlike Product it requires id,
     * price and stock as non-null values.
     */
    data class Variant(
        @SerializedName("id") val id : Int,
        @SerializedName("price") val price : Long,
        @SerializedName("stock") val stock : Long
    )
}
