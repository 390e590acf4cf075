/*
 * Lets a ViewModelProvider build a new TrendPostsViewModel around the given repository on each
 * create call.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.dashboard.components.trendposts.domain.repository.TrendPostsRepository

/**
 * Builds TrendPostsViewModel with the repository the dashboard view gives it.
 */
class TrendPostsViewModelFactory(private val repository: TrendPostsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException naming the class when a TrendPostsViewModel
        // can't be assigned to it, so the cast below only runs when it can.
        require(modelClass.isAssignableFrom(TrendPostsViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        return TrendPostsViewModel(repository) as T
    }
}
