/*
 * Lets a ViewModelProvider build a new AchievementsViewModel around the given repository on each
 * create call.
 */
package ir.bratera.bratera.dashboard.components.achievements.presenter.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.dashboard.components.achievements.domain.repository.AchievementsRepository

/**
 * Builds AchievementsViewModel with the repository the dashboard view gives it.
 */
class AchievementsViewModelFactory(private val repository: AchievementsRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // require throws IllegalArgumentException naming the class when an AchievementsViewModel
        // can't be assigned to it, so the cast below only runs when it can.
        require(modelClass.isAssignableFrom(AchievementsViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        return AchievementsViewModel(repository) as T
    }
}
