/*
 * Holds one product row of an order that cannot be settled, with every field nullable and a
 * toString that lists all seven fields.
 */
package ir.bratera.bratera.settlement.ordercannotsettleproduct

class SettlementOrderCanNotSettleProduct {
    var image: String? = null
    var title: String? = null
    var price: Int? = null
    var quantity: Int? = null
    var totalPrice: Int? = null
    var statusId: String? = null
    var status: String? = null

    override fun toString(): String =
        "SettlementOrderCanNotSettleProduct(image=$image, title=$title, price=$price, quantity=$quantity, totalPrice=$totalPrice, statusId=$statusId, status=$status)"
}
