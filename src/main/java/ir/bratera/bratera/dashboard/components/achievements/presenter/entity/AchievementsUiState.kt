/*
 * Screen states for the achievements card; only Success takes data, so every other subclass leaves
 * the base data null.
 */
package ir.bratera.bratera.dashboard.components.achievements.presenter.entity

sealed class AchievementsUiState<T>(val data: T? = null) {
    class Success<T>(data: T?) : AchievementsUiState<T>(data)
    class Empty<T>() : AchievementsUiState<T>()
    class Award<T>() : AchievementsUiState<T>()
    class Loading<T> : AchievementsUiState<T>()
    class Failure<T> : AchievementsUiState<T>()
}
