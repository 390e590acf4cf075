/*
 * Gson fills this holder from a product-search response: the product list and the two counts under
 * the JSON keys "products_count" and "result_count", with null for any key that is absent.
 */
package ir.bratera.bratera.product_search_component.data.model

import com.google.gson.annotations.SerializedName

data class ComponentProductSearchProductListResponseModel(
    @SerializedName("products")
    var products: List<ComponentProductSearchProductResponseModel>? = null,
    @SerializedName("products_count")
    var productsCount: Int? = null,
    @SerializedName("result_count")
    var resultsCount: Int? = null
)
