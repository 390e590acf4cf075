/*
 * Holds one settlement transaction's title, date, integer value and description, all nullable,
 * with a toString that lists all four.
 */
package ir.bratera.bratera.view.settlement.settlementTransaction

class SettlementTransaction {
    var title: String? = null
    var date: String? = null
    var value: Int? = null
    var description: String? = null
    override fun toString(): String {
        return "SettlementTransaction(title=$title, date=$date, value=$value, description=$description)"
    }
}
