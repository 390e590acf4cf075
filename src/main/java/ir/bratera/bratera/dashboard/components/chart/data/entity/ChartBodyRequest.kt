/*
 * Request body that wraps a start string and an end string inside a params object.
 */
package ir.bratera.bratera.dashboard.components.chart.data.entity

data class ChartBodyRequest(val params: Params) {
    data class Params(val start: String, val end: String)

}
