/*
 * Creates ChartViewModel instances for ViewModelProvider, handing each one the three use cases
 * that were supplied to this factory's constructor.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetChartDataUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetFeatureFlagsUseCase
import ir.bratera.bratera.dashboard.components.chart.domain.usecase.GetMostSalesProductsUseCase

class ChartViewModelFactory(
    private val getChartDataUseCase: GetChartDataUseCase,
    private val getMostSalesProductsUseCase: GetMostSalesProductsUseCase,
    private val getFeatureFlagsUseCase: GetFeatureFlagsUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never checked and the cast to T is unchecked, so only a request for
     * ChartViewModel yields a usable instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChartViewModel(
            getChartDataUseCase, getMostSalesProductsUseCase, getFeatureFlagsUseCase
        ) as T
    }

}
