/*
 * Holds a product's all-time visits, rating and sales count from a JSON response, each as a
 * nullable nested model.
 */
package ir.bratera.bratera.product.data.model

import com.google.gson.annotations.SerializedName

data class ProductStatisticsResponseModel(
    @SerializedName("all_time_visits")
    val allTimeVisits: AllTimeVisits?,

    @SerializedName("rating")
    val rating: Rating?,

    @SerializedName("sales_count")
    val salesCount: SalesCount?,
)
