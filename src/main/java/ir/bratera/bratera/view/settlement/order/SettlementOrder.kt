/*
 * Mutable holder for one order on the settlement screen: ids, date, customer avatar and its
 * products in three lists by settlement state. Every property starts null, so each must be
 * null-checked before use.
 */
package ir.bratera.bratera.view.settlement.order

import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct

class SettlementOrder {
    var orderId: String? = null
    var hashOrderId: String? = null
    var date: String? = null
    var customerAvatar: String? = null
    /**
     * Each list type is the one taken by the matching adapter's setData in this package.
     */
    var settledItems: List<SettlementOrderSettledProduct>? = null
    var unsettledItems: List<SettlementOrderUnsettledProduct>? = null
    var canNotSettleItems: List<SettlementOrderCanNotSettleProduct>? = null

    override fun toString(): String {
        return "SettlementOrder(orderId=$orderId, hashOrderId=$hashOrderId, date=$date, customerAvatar=$customerAvatar, settledItems=$settledItems, unsettledItems=$unsettledItems, canNotSettleItems=$canNotSettleItems)"
    }
}
