/*
 * Has the same shape as ProductListResponseModel, but each list element is a
 * ProductWithVariantResponseModel, and either field stays null when Gson finds no matching key.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductListWithVariantsResponseModel(
    @SerializedName("products")
    var products: List<ProductWithVariantResponseModel>? = null,
    @SerializedName("products_count")
    var productsCount: Int? = null,
)
