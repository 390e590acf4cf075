/*
 * Turns callback-based WebApi calls into Flows of ResponseState for the chart domain. Each method
 * creates its own MutableLiveData, starts the request, and has the callback post either Success
 * with the ChartMapper result or Failure. It then returns that LiveData as a Flow.
 */
package ir.bratera.bratera.dashboard.components.chart.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import ir.bratera.bratera.dashboard.components.chart.domain.entity.ChartData
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.dashboard.components.chart.domain.repository.ChartRepository
import ir.bratera.bratera.dashboard.components.chart.mapper.ChartMapper
import ir.bratera.bratera.data.model.ResponseState
import ir.bratera.bratera.data.source.remote.WebApi
import kotlinx.coroutines.flow.Flow

class ChartRepositoryImpl(
    private val webApi: WebApi,
    private val mapper: ChartMapper,
) : ChartRepository {
    override suspend fun getChartData(day: Int): Flow<ResponseState<ChartData>> {
        val response = MutableLiveData<ResponseState<ChartData>>()

        // The day argument is not sent with this request; it only reaches mapper.map.
        webApi.getChartData {
            if (!it.hasException()) {
                val data = it.data
                // A response with no exception but null data is still reported as Failure.
                data?.let {
                    response.postValue(ResponseState.Success(mapper.map(it, day)))
                } ?: response.postValue(ResponseState.Failure())
            } else {
                response.postValue(ResponseState.Failure())
            }
        }
        // asFlow hands a late collector the latest posted state, so the result still arrives if
        // the callback fired first.
        return response.asFlow()
    }

    override suspend fun getMostSalesProducts(days: Int): Flow<ResponseState<List<MostSalesProductModel>>> {
        val response = MutableLiveData<ResponseState<List<MostSalesProductModel>>>()
        // Unlike getChartData, days goes to the server, and mapper.map receives only the response.
        webApi.getMostSalesProducts(days) {
            if (!it.hasException()) {
                val data = it.data
                data?.let {
                    response.postValue(ResponseState.Success(mapper.map(it)))
                } ?: response.postValue(ResponseState.Failure())
            } else {
                response.postValue(ResponseState.Failure())
            }
        }
        return response.asFlow()
    }
}
