/*
 * Declares the dashboard chart data source: each suspend call takes a number of days and returns a
 * Flow of ResponseState wrapping either the visit and sales series or the best-selling products.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.repository

import ir.bratera.bratera.dashboard.components.chart.domain.entity.ChartData
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

interface ChartRepository {
    suspend fun getChartData(day: Int): Flow<ResponseState<ChartData>>

    suspend fun getMostSalesProducts(days: Int): Flow<ResponseState<List<MostSalesProductModel>>>
}
