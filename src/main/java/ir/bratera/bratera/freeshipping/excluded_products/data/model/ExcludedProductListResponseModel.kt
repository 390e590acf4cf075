/*
 * Gson model of one page of excluded products: the page's items plus the products_count and
 * result_count values, all nullable and null when a key is absent.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ExcludedProductListResponseModel(
    @SerializedName("products")
    var products: List<ExcludedProductResponseModel>? = null,
    @SerializedName("products_count")
    var productsCount: Int? = null,
    @SerializedName("result_count")
    var resultsCount: Int? = null
)
