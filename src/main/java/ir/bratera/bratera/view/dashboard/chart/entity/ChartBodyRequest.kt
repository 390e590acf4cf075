/*
 * Request body that nests start and end strings under a params object.
 */
package ir.bratera.bratera.view.dashboard.chart.entity

data class ChartBodyRequest(
    val params: Params
) {
    data class Params(
        val start: String,
        val end: String
    )
}
