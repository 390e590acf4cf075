/*
 * Request body listing the products to exclude; Gson writes the list under the products_data key.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import com.google.gson.annotations.SerializedName

data class ProductListToExcludeRequestModel(
    @SerializedName("products_data")
    val productListToExclude: List<ProductToExcludeRequestModel>? = null
)
