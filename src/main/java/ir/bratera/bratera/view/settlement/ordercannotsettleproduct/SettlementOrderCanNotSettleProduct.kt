/*
 * Holds the nullable display fields for one order product that cannot be settled, and prints all
 * seven of them in toString for logging.
 */
package ir.bratera.bratera.view.settlement.ordercannotsettleproduct

class SettlementOrderCanNotSettleProduct {
    var image: String? = null
    var title: String? = null
    var price: Int? = null
    var quantity: Int? = null
    var totalPrice: Int? = null
    var statusId: String? = null
    var status: String? = null

    override fun toString(): String = "SettlementOrderCanNotSettleProduct(image=$image, title=$title, price=$price, quantity=$quantity, totalPrice=$totalPrice, statusId=$statusId, status=$status)"
}
