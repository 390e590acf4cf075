/*
 * Holds a titled amount plus optional item rows, which SettlementAccountingDetailsView.setData
 * reads to fill its header and list.
 */
package ir.bratera.bratera.view.settlement.accountingdetails

class SettlementAccountingDetails {
    var title: String? = null
    var value: String? = null
    val items: List<SettlementAccountingDetailsItem>? = null

    override fun toString(): String {
        return "SettlementAccountingDetails(title=$title, value=$value, items=$items)"
    }

}
