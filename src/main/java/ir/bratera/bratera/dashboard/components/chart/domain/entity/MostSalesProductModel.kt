/*
 * Describes one entry in the best-selling products list, with its rank, price, image and quantity
 * counts.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.entity

data class MostSalesProductModel(
    val rank: Int,
    val productId: Int,
    val title: String,
    val price: Long,
    val cntItem: Int,
    val totalQuantity: Int,
    val imgUrl: String
)
