/*
 * Turns the repository's trending-post responses into UI states. loadData emits Loading first,
 * then one Success or Failure for each ResponseState the repository emits. getVendorId passes
 * straight through to the repository.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.vm

import androidx.lifecycle.ViewModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostsModel
import ir.bratera.bratera.dashboard.components.trendposts.domain.repository.TrendPostsRepository
import ir.bratera.bratera.dashboard.components.trendposts.presenter.entity.TrendPostsUiState
import ir.bratera.bratera.data.model.ResponseState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrendPostsViewModel(private val repository: TrendPostsRepository) :
    ViewModel() {

    fun getVendorId() =
        repository.getVendorId()

    /**
     * The flow is cold, so nothing runs until it is collected. Each collection starts again with
     * Loading and calls repository.getData anew.
     */
    suspend fun loadData(size: Int): Flow<TrendPostsUiState<TrendPostsModel>> = flow {
        emit(TrendPostsUiState.Loading())
        // A repository flow that emits several responses produces several states after the single
        // Loading.
        repository.getData(size).collect {
            when (it) {
                is ResponseState.Success -> {
                    // A successful response without data is reported as a failure
                    it.data?.let {
                        emit(TrendPostsUiState.Success(it))
                    } ?: emit(TrendPostsUiState.Failure())
                }

                is ResponseState.Failure -> {
                    emit(TrendPostsUiState.Failure())
                }
            }
        }
    }
}
