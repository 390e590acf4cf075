/*
 * Applies each trend posts UI state to the view by hiding and showing its loading, error and data
 * sections so that only the matching section is visible.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.ui

import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel
import ir.bratera.bratera.dashboard.components.trendposts.presenter.entity.TrendPostsUiState

import kotlinx.coroutines.flow.FlowCollector

// Updates the trend posts view for each emitted UI state
internal class TrendPostsStateCollector(private val trendPostsView: TrendPostsView) :
    FlowCollector<TrendPostsUiState<TrendPostsModel>> {
    override suspend fun emit(value: TrendPostsUiState<TrendPostsModel>) {
        // Clearing the flag on the first state stops later attach or visibility events from
        // starting another load.
        trendPostsView.loadDataPlz = false
        when (value) {
            is TrendPostsUiState.Loading -> {
                trendPostsView.hideData()
                trendPostsView.hideError()
                trendPostsView.showLoading()
            }
            is TrendPostsUiState.Success -> {
                trendPostsView.hideError()
                trendPostsView.hideLoading()
                // setData runs before showData so the list and the card's visibility are set
                // before the section appears; an empty result hides the whole card.
                trendPostsView.setData(value.data)
                trendPostsView.showData()
            }
            is TrendPostsUiState.Failure -> {
                trendPostsView.hideLoading()
                trendPostsView.hideData()
                trendPostsView.showError()
            }
        }

    }

}
