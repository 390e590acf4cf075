/*
 * One entry of that list: a product id plus its shipping flags, serialized as product_id and
 * shipping_data.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import com.google.gson.annotations.SerializedName

data class ProductToExcludeRequestModel(
    @SerializedName("product_id")
    val product_id: Long? = null,
    @SerializedName("shipping_data")
    val shipping: ProductToExcludeShippingData? = null
)
