package ir.bratera.bratera.notifcenter.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds NotifCenterViewModel for the application; the notifications and notices tabs share it
 * through their activity.
 */
class NotifCenterViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(NotifCenterViewModel::class.java)) { "Unknown ViewModel class ${modelClass.name}" }
        return NotifCenterViewModel(application) as T
    }
}
