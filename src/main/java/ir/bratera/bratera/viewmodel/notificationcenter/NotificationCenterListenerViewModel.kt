/*
 * Keeps a single shared view model, returned by getInstance and by the factory, whose
 * markAsReadCountEvent lets one screen post an Int that every observer of that same instance
 * receives.
 */
package ir.bratera.bratera.viewmodel.notificationcenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationCenterListenerViewModel : ViewModel() {

    val markAsReadCountEvent: MutableLiveData<Int>

    init {
        markAsReadCountEvent = MutableLiveData()
    }

    companion object {
        private var instance: NotificationCenterListenerViewModel? = null

        fun getInstance(): NotificationCenterListenerViewModel {
            if (instance == null) {
                synchronized(NotificationCenterListenerViewModel::class.java) {
                    if (instance == null) {
                        instance = NotificationCenterListenerViewModel()
                    }
                }
            }
            return instance!!
        }
    }


}
