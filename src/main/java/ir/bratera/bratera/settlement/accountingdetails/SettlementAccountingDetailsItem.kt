/*
 * Holds one breakdown row's label and amount text, both nullable and possibly unset.
 */
package ir.bratera.bratera.settlement.accountingdetails

class SettlementAccountingDetailsItem {
    var title: String? = null
    var value: String? = null

    override fun toString(): String {
        return "SettlementAccountingDetailsItem(title=$title, value=$value)"
    }
}
