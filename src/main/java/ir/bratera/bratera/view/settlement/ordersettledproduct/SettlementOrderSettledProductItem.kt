/*
 * Holds one titled, signed amount shown as a row in the settled product list.
 */
package ir.bratera.bratera.view.settlement.ordersettledproduct

class SettlementOrderSettledProductItem {
    var title: String? = null
    var value: Int? = null
}
