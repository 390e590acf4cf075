/*
 * Lets ViewModelProvider build a TeamPurchaseViewModel with the repository and application it
 * holds; any other requested class is refused.
 */
package ir.bratera.bratera.teampurchase.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.teampurchase.domain.repository.TeamPurchaseRepository

/**
 * Builds the TeamPurchaseViewModel of the team purchase screens over the given repository.
 */
class TeamPurchaseViewModelFactory(
    private val repository: TeamPurchaseRepository,
    private val application: Application
) : ViewModelProvider.Factory {
    /**
     * The cast is sound because the isAssignableFrom check has passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when a supertype of TeamPurchaseViewModel, such as ViewModel itself, is asked
        // for.
        if (modelClass.isAssignableFrom(TeamPurchaseViewModel::class.java)) {
            return TeamPurchaseViewModel(repository, application) as T
        }
        throw IllegalArgumentException("Unknown viewModel class $modelClass")
    }
}
