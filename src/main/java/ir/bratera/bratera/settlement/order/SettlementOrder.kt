/*
 * Holds one order's settlement data in mutable, nullable fields: identifiers, a date, a customer
 * avatar, and three product lists (settled, unsettled and can-not-settle). Each list matches the
 * item type of one of the three list adapters in this package.
 */
package ir.bratera.bratera.settlement.order

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct

@StabilityInferred(parameters = 0)
class SettlementOrder {
    var orderId: String? = null
    var hashId: String? = null
    var date: String? = null
    var customerAvatar: String? = null
    /**
     * All three lists stay null until assigned; each adapter's setData accepts null and then shows
     * zero rows.
     */
    var settledItems: List<SettlementOrderSettledProduct>? = null
    var unsettledItems: List<SettlementOrderUnsettledProduct>? = null
    var canNotSettleItems: List<SettlementOrderCanNotSettleProduct>? = null

    override fun toString(): String {
        return "SettlementOrder(orderId=$orderId, hashId=$hashId, date=$date, customerAvatar=$customerAvatar, settledItems=$settledItems, unsettledItems=$unsettledItems, canNotSettleItems=$canNotSettleItems)"
    }
}
