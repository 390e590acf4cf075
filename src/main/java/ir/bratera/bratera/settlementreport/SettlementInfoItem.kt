/*
 * One labeled value in a settlement report, optionally followed by a separator.
 */
package ir.bratera.bratera.settlementreport

class SettlementInfoItem {
    var name: String? = null
    var title: String? = null
    var value: String? = null
    var divider: Boolean = false
}
