/*
 * Gson request body like the plain price batch, but with Long prices and an optional list of
 * variant prices for each product.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductBatchUpdatePriceWithVariantsRequestModel (
    @SerializedName("products") val products: List<Product>
) {
    /**
     * Every field defaults to null, so a product may carry only a price, only variants, or both.
     */
    data class Product(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("primary_price") val primaryPrice: Long? = null,
        @SerializedName("variants") val variants: List<Variant>? = null
    ) {
        /**
         * A variant has its own id, price and primary_price, all Long or Int and nullable.
         */
        data class Variant(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("primary_price") val primaryPrice: Long? = null
        )
    }
}
