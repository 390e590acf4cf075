/*
 * Holds one title/value row; the adapter fills it only when both are non-empty.
 */
package ir.bratera.bratera.view.settlement.accountingdetails

class SettlementAccountingDetailsItem {
	val title: String? = null
	val value: String? = null
	
	override fun toString(): String {
		return "SettlementAccountingDetailsItem(title=$title, value=$value)"
	}
}
