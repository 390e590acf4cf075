/*
 * One breakdown row: a nullable title and a signed integer value shown by the adapter.
 */
package ir.bratera.bratera.settlement.ordersettledproduct

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SettlementOrderSettledProductItem {

    var title: String? = null

    var value: Int? = null
}
