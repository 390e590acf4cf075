/*
 * Lists the states the chart screen renders: the visits and sales charts and the best-selling
 * products list each have loading, loaded and error states, plus a separate NoSaleProduct state.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.entity

import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.dashboard.components.chart.domain.entity.VendorStatsChartItem

sealed class ChartUiModel {
    object ChartDataLoading : ChartUiModel()

    /**
     * Both series are mutable and nullable, defaulting to null.
     */
    data class ChartDataLoaded(
        var visits: List<VendorStatsChartItem>? = null,
        var sales: List<VendorStatsChartItem>? = null
    ) : ChartUiModel()

    object ChartDataError : ChartUiModel()

    object MostSalesProductsLoading : ChartUiModel()

    data class MostSalesProductsLoaded(val list: List<MostSalesProductModel>) : ChartUiModel()

    object NoSaleProduct : ChartUiModel()

    object MostSalesProductsError : ChartUiModel()

}
