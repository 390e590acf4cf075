/*
 * Supplies view models through one shared factory, obtained with getInstance, whose create method
 * returns the process-wide NotificationCenterListenerViewModel instead of building a new one; any
 * other requested class throws.
 */
package ir.bratera.bratera.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ir.bratera.bratera.viewmodel.notificationcenter.NotificationCenterListenerViewModel

class ViewModelFactory() : ViewModelProvider.NewInstanceFactory() {

    companion object {
        private var instance: ViewModelFactory? = null

        fun getInstance(): ViewModelFactory {
            if (instance == null) {
                synchronized(ViewModelFactory::class.java) {
                    if (instance == null) {
                        instance = ViewModelFactory()
                    }
                }
            }
            return instance!!
        }
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check passes for NotificationCenterListenerViewModel and for any supertype of it,
        // such as ViewModel itself.
        if (modelClass.isAssignableFrom(NotificationCenterListenerViewModel::class.java)) {
            return NotificationCenterListenerViewModel.getInstance() as T
        }
        throw IllegalArgumentException("Unknown viewModel class $modelClass")
    }
}
