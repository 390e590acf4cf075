package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The best-selling products of the asked days, in the server's rank order.
 */
data class MostSalesProductsResponseModel(
    @SerializedName("data")
    val list: List<MostSalesProductResponseModel>
)
