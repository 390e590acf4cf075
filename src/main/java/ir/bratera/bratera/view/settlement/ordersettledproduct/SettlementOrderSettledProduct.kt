/*
 * Holds one settled order product's nullable display fields, including the list of title and value
 * rows.
 */
package ir.bratera.bratera.view.settlement.ordersettledproduct

class SettlementOrderSettledProduct {
    var image: String? = null
    var title: String? = null
    var price: Int? = null
    var quantity: Int? = null
    var totalPrice: Int? = null
    var items: List<SettlementOrderSettledProductItem>? = null

    override fun toString(): String = "SettlementOrderSettledProduct(image=$image, title=$title, price=$price, quantity=$quantity, totalPrice=$totalPrice, items=$items)"
}
