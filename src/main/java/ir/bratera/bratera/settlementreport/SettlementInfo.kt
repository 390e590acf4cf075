/*
 * Data model for a settlement report: heading texts, a tip, a total and a list of line items.
 */
package ir.bratera.bratera.settlementreport

class SettlementInfo {
    var title: String? = null
    var description: String? = null
    var boldDescription: String? = null
    var total: SettlementInfoItem? = null
    var tip: String? = null
    var items: List<SettlementInfoItem>? = null
}
