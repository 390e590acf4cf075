/*
 * Converts network chart and best-seller responses into domain models. The chart mapping cuts the
 * visits and sales series to a window sized by day and turns each entry's date into a Jalali month
 * name and day via DateUtils; the best-seller mapping copies every field one for one.
 */
package ir.bratera.bratera.dashboard.components.chart.mapper

import com.bratera.app.common.features.old.utils.DateUtils
import ir.bratera.bratera.dashboard.components.chart.data.entity.ChartResponse
import ir.bratera.bratera.dashboard.components.chart.data.entity.MostSalesProductsResponseModel
import ir.bratera.bratera.dashboard.components.chart.domain.entity.ChartData
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.dashboard.components.chart.domain.entity.VendorStatsChartItem

class ChartMapper {
    // Keeps the latest entries (indices 0..day after reversing) and restores chronological order.
    fun map(chartResponse: ChartResponse, day: Int): ChartData {
        // The window holds day + 1 entries: for points a..e and day = 2, reversing gives
        // e,d,c,b,a, indices 0..2 keep e,d,c, and the last reverse returns c,d,e; a negative day
        // gives an empty list, a day past the end keeps all.
        return ChartData().apply {
            this.visits = chartResponse.visits
                .reversed()
                .filterIndexed { index, _ ->
                    index <= day
                }.map {
                    VendorStatsChartItem(
                        month = DateUtils.getJalaliDate(it.date).monthString,
                        count = it.count,
                        day = DateUtils.getJalaliDate(it.date).day
                    )
                }.reversed()
            // Sales are cut by the same rule, counted on their own list length.
            this.sales = chartResponse.sales
                .reversed().filterIndexed { index, _ ->
                    index <= day
                }.map {
                    VendorStatsChartItem(
                        month = DateUtils.getJalaliDate(it.date).monthString,
                        count = it.count,
                        day = DateUtils.getJalaliDate(it.date).day
                    )
                }.reversed()

        }
    }

    /**
     * Order and rank come straight from the response list; nothing is sorted or filtered here.
     */
    fun map(mostSalesProductsResponseModel: MostSalesProductsResponseModel): List<MostSalesProductModel> {
        return mostSalesProductsResponseModel.list.map {
            MostSalesProductModel(
                rank = it.rank,
                productId = it.productId,
                title = it.title,
                price = it.price,
                cntItem = it.cntItem,
                totalQuantity = it.totalQuantity,
                imgUrl = it.imgUrl
            )
        }
    }
}
