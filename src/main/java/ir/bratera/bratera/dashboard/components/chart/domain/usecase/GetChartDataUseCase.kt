/*
 * Forwards the requested day count unchanged to ChartRepositoryImpl.getChartData and returns its
 * Flow of chart data states, adding no transformation, filtering or caching of its own.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.usecase

import ir.bratera.bratera.dashboard.components.chart.data.repository.ChartRepositoryImpl
import ir.bratera.bratera.dashboard.components.chart.domain.entity.ChartData
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

class GetChartDataUseCase(private val repository: ChartRepositoryImpl) {
    suspend fun call(days: Int): Flow<ResponseState<ChartData>> = repository.getChartData(days)
}
