/*
 * Holds the optional fields that SettlementOrderUnsettledProductView reads to fill one row; every
 * field may be null.
 */
package ir.bratera.bratera.view.settlement.orderunsettledproduct

class SettlementOrderUnsettledProduct {
    var image: String? = null
    var title: String? = null
    var price: Int? = null
    var quantity: Int? = null
    /**
     * When set, the view shows a tappable settlement badge instead of the status.
     */
    var settlementId: String? = null
    var settlementDate: String? = null
    var settlementValue: String? = null
    var statusId: String? = null
    var status: String? = null

    override fun toString(): String {
        return "SettlementOrderUnsettledProduct(image=$image, title=$title, price=$price, quantity=$quantity, settlementId=$settlementId, settlementDate=$settlementDate, settlementValue=$settlementValue, statusId=$statusId, status=$status)"
    }


}
