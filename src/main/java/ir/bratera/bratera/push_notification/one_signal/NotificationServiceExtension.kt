/*
 * Inspects each OneSignal notification before it is displayed. A silent message of type
 * feature_flag makes the App re-run its GrowthBook initialisation. Every notification event that
 * arrives is then completed with a mutable copy of its notification.
 */
package ir.bratera.bratera.push_notification.one_signal

import android.content.Context
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import ir.bratera.bratera.App
import org.json.JSONObject

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    /**
     * The as? cast skips the call when the application context isn't the App class.
     */
    private fun handleFeatureFlagNotifications(context: Context) {
        (context.applicationContext as? App)?.initGrowthBook()
    }

    override fun remoteNotificationReceived(context: Context, notification: OSNotificationReceivedEvent?) {
        val notificationJson: JSONObject? = notification?.notification?.additionalData

        notificationJson?.let {
            val type = it.optString("type", "")
            val isSilentNotification = it.optBoolean("isSilentNotification", false)
            val appId = it.optString("app_id", "")
            val hashedVendorAndOrderId = it.optString("hashedVendorAndOrderId", "")
            val url = it.optString("url", "")
            if (type.isNotBlank()) {
                if (type == "feature_flag") {
                    // Only silent feature_flag messages refresh the flags, in place, with no screen
                    // brought forward.
                    if (isSilentNotification) {
                        handleFeatureFlagNotifications(context)
                    }
                }
            }

        }

        // This runs for every event, including silent feature_flag ones. A null event or
        // notification skips complete.
        val mutableNotification = notification?.notification?.mutableCopy()
        mutableNotification?.let { notification?.complete(it) }
    }

}
