/*
 * Models the trend posts screen as loading, success or failure; only Success carries data.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.entity

sealed class TrendPostsUiState<out T>(val data: T? = null) {
    class Loading<T> : TrendPostsUiState<T>()
    class Success<T>(data: T?) : TrendPostsUiState<T>(data)
    class Failure<T> : TrendPostsUiState<T>()
}
