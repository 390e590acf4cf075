/*
 * Plain data holder for one settlement transaction: optional title, date, integer value and
 * description, all nullable and mutable.
 */
package ir.bratera.bratera.settlement.settlementTransaction

class SettlementTransaction {

    var title: String? = null
    var date: String? = null
    var value: Int? = null
    var description: String? = null

    override fun toString(): String {
        return "SettlementTransaction(title=$title, date=$date, value=$value, description=$description)"
    }


}
