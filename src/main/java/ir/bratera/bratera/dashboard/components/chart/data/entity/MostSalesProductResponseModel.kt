/*
 * Gson model for one ranked best-selling product; SerializedName maps the snake_case JSON keys
 * onto these camelCase properties.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

import com.google.gson.annotations.SerializedName

data class MostSalesProductResponseModel(
    val rank:Int,
    @SerializedName("product_id")
    val productId: Int,
    val title: String,
    val price: Long,
    @SerializedName("cnt_items")
    val cntItem: Int,
    @SerializedName("total_quantity")
    val totalQuantity: Int,
    @SerializedName("image")
    val imgUrl: String
)
