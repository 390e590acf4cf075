/*
 * Holds one product's data as nullable fields: image, title, price, quantity, total and a list of
 * breakdown rows, which the view binds and the adapter shows.
 */
package ir.bratera.bratera.settlement.ordersettledproduct

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SettlementOrderSettledProduct {

    var image: String? = null

    var title: String? = null

    var price: Int? = null

    var quantity: Int? = null

    var totalPrice: Int? = null

    var items: List<SettlementOrderSettledProductItem>? = null

    override fun toString(): String {
        return "SettlementOrderSettledProduct(image=$image, title=$title, price=$price, quantity=$quantity" +
                ", totalPrice=$totalPrice, items=$items)"
    }
}
