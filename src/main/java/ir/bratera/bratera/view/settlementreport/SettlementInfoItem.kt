/*
 * Holds one amount row: its title, its value text and whether a separator follows it.
 */
package ir.bratera.bratera.view.settlementreport

class SettlementInfoItem {
    var title: String? = null
    fun setName(string: String?) {}
    var value: String? = null
    var divider: Boolean = false
}
