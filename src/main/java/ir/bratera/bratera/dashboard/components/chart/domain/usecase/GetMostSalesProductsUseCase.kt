/*
 * Passes the day count straight to ChartRepositoryImpl.getMostSalesProducts and returns its Flow,
 * whose ResponseState wraps the list of best-selling products; collecting that Flow is left to the
 * caller.
 */
package ir.bratera.bratera.dashboard.components.chart.domain.usecase

import ir.bratera.bratera.dashboard.components.chart.data.repository.ChartRepositoryImpl
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow

class GetMostSalesProductsUseCase(private val repository: ChartRepositoryImpl) {
    suspend fun call(days: Int): Flow<ResponseState<List<MostSalesProductModel>>> =
        repository.getMostSalesProducts(days)
}
