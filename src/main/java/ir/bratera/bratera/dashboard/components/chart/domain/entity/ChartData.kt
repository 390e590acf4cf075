/*
 * Pairs the visits and sales chart series, each nullable and null by default.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.entity

data class ChartData(
    var visits: List<VendorStatsChartItem>? = null,
    var sales: List<VendorStatsChartItem>? = null
)
