/*
 * Gives the UI a cold flow that first emits Loading and then the states mapped from the
 * repository's response stream.
 */
package ir.bratera.bratera.dashboard.components.achievements.presenter.vm

import androidx.lifecycle.ViewModel

import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel
import ir.bratera.bratera.dashboard.components.achievements.domain.repository.AchievementsRepository
import ir.bratera.bratera.dashboard.components.achievements.presenter.entity.AchievementsUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AchievementsViewModel(private val repository: AchievementsRepository) : ViewModel() {
    val vendorId: String?
        get() = repository.getVendorId()

    suspend fun loadData(): Flow<AchievementsUiState<AchievementsModel>> {
        return flow {
            emit(AchievementsUiState.Loading())
            // If getData returns null, the flow completes after emitting only Loading. Otherwise
            // each response is mapped and emitted through this same FlowCollector.
            repository.getData()?.collect(AchievementsStateCollector(this))
        }
    }
}
