/*
 * Holds optional sales and visits series of vendor chart items, both initially null.
 */
package ir.bratera.bratera.view.dashboard.chart.entity

import ir.bratera.bratera.data.model.dashboard.VendorStatsChartItem

class ChartData {
    var sales: List<VendorStatsChartItem>? = null
    var visits: List<VendorStatsChartItem>? = null
}
