/*
 * Holds a titled amount plus optional breakdown rows, which the view renders as a header and
 * expandable list.
 */
package ir.bratera.bratera.settlement.accountingdetails

class SettlementAccountingDetails {
    var title: String? = null
    var value: String? = null
    var items: List<SettlementAccountingDetailsItem>? = null

    override fun toString(): String {
        return "SettlementAccountingDetails(title=$title, value=$value, items=$items)"
    }
}
