/*
 * Loads dashboard chart data and best-selling products through use-case flows and publishes every
 * outcome as a ChartUiModel on one shared LiveData. Each suspend loader first posts its loading
 * state, then collects the flow and maps each emitted ResponseState to a loaded, empty or error
 * state. Since both loaders post to the same liveData, an observer sees whichever state was posted
 * last. The feature-flag check is a plain synchronous pass-through.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetChartDataUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetFeatureFlagsUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetMostSalesProductsUseCase
import ir.bratera.bratera.dashboard.components.chart.presentation.entity.ChartUiModel
import ir.bratera.bratera.data.model.ResponseState

class ChartViewModel(
    private val getChartDataUseCase: GetChartDataUseCase,
    private val getMostSalesProductsUseCase: GetMostSalesProductsUseCase,
    private val getFeatureFlagsUseCase: GetFeatureFlagsUseCase
) : ViewModel() {

    /**
     * Maps a period index to a day count: index 0 gives 7 days and index 1 gives 30; any other
     * index throws IndexOutOfBoundsException at the lookup below.
     */
    val dateList: MutableList<Int> = mutableListOf(7, 30)
    val liveData = MutableLiveData<ChartUiModel>()

    /**
     * Takes an index into dateList, whereas getMostSalesProducts takes the day count itself.
     */
    suspend fun getChartData(index: Int) {
        liveData.postValue(ChartUiModel.ChartDataLoading)
        val day = dateList[index]
        // Each flow emission posts a new state; postValue allows posting from a background
        // coroutine, and posts made in quick succession may reach the observer as only the latest
        // one.
        getChartDataUseCase.call(day).collect { result ->
            when (result) {
                is ResponseState.Success<*> -> {
                    // A Success with null data is reported as an error, the same as any state that
                    // is not a Success.
                    if (result.data != null) {
                        liveData.postValue(
                            ChartUiModel.ChartDataLoaded(
                                result.data.visits,
                                result.data.sales
                            )
                        )
                    } else {
                        liveData.postValue(ChartUiModel.ChartDataError)
                    }
                }
                else -> {
                    liveData.postValue(ChartUiModel.ChartDataError)
                }
            }

        }
    }

    suspend fun getMostSalesProducts(days: Int) {
        liveData.postValue(ChartUiModel.MostSalesProductsLoading)
        getMostSalesProductsUseCase.call(days).collect { result ->
            when (result) {
                is ResponseState.Success<*> -> {
                    if (result.data != null) {
                        // An empty list gets its own NoSaleProduct state instead of an empty
                        // loaded list.
                        if (result.data.isEmpty()) {
                            liveData.postValue(ChartUiModel.NoSaleProduct)
                        } else {
                            // Only the top three products are shown
                            if (result.data.size > 3) {
                                // For example, with 5 products only indices 0, 1 and 2 are kept,
                                // in the order received.
                                liveData.postValue(
                                    ChartUiModel.MostSalesProductsLoaded(
                                        result.data.subList(
                                            0,
                                            3
                                        )
                                    )
                                )
                            } else {
                                liveData.postValue(
                                    ChartUiModel.MostSalesProductsLoaded(
                                        result.data
                                    )
                                )
                            }
                        }
                    } else {
                        liveData.postValue(ChartUiModel.MostSalesProductsError)
                    }
                }
                else -> {
                    liveData.postValue(ChartUiModel.MostSalesProductsError)
                }
            }

        }
    }

    /**
     * Reads the flag directly and does not touch liveData.
     */
    fun isDashboardFlagVendorStatisticsActive():Boolean{
        return getFeatureFlagsUseCase.isDashboardFlagVendorStatisticsActive()
    }
}
