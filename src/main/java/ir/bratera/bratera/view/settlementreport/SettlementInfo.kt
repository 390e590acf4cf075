/*
 * Holds a settlement summary's texts, help tip, total row and list of amount rows, all nullable.
 */
package ir.bratera.bratera.view.settlementreport

class SettlementInfo {
    var title: String? = null
    var tip: String? = null
    var boldDescription: String? = null
    var description: String? = null
    var total: SettlementInfoItem? = null
    var items: List<SettlementInfoItem>? = null
}
