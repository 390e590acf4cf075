/*
 * Turns each repository ResponseState into an AchievementsUiState and emits it to the downstream
 * collector that the view model's flow builder supplies.
 */
package ir.bratera.bratera.dashboard.components.achievements.presenter.vm

import ir.bratera.bratera.dashboard.components.achievements.domain.entity.AchievementsModel
import ir.bratera.bratera.dashboard.components.achievements.presenter.entity.AchievementsUiState
import ir.bratera.bratera.data.model.ResponseState

import kotlinx.coroutines.flow.FlowCollector

// Maps repository responses to UI states and forwards them to the outer flow.
internal class AchievementsStateCollector(private val collector: FlowCollector<AchievementsUiState<AchievementsModel>>) : FlowCollector<ResponseState<AchievementsModel>> {
    override suspend fun emit(value: ResponseState<AchievementsModel>) {
        when (value) {
            is ResponseState.Success -> {
                val model = value.data
                // The checks run in order, so a present item yields Success even when the level is
                // completed and its award is not yet taken. A Success response with null data is
                // treated as Failure.
                when {
                    model == null -> collector.emit(AchievementsUiState.Failure())
                    model.achievement.item != null -> collector.emit(AchievementsUiState.Success(model))
                    // This branch is reached only when the item is null. Response states other
                    // than Success and Failure fall to the final else and emit nothing.
                    model.achievement.levelIsCompleted && !model.achievement.gotLevelAward -> collector.emit(AchievementsUiState.Award())
                    else -> collector.emit(AchievementsUiState.Empty())
                }
            }
            is ResponseState.Failure -> collector.emit(AchievementsUiState.Failure())
            else -> Unit
        }
    }
}
