package ir.bratera.bratera.push_notification.one_signal

import android.content.Context
import android.content.Intent
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import ir.bratera.bratera.main.MainActivity
import org.json.JSONObject

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

    private fun handleFeatureFlagNotifications(context: Context) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("updateFeatureFlags", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        context.startActivity(intent)
    }

    /**
     * Runs for every received OneSignal notification, including when the payload has no additional
     * data.
     */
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
                    // Only silent feature_flag messages bring MainActivity forward to refresh
                    // flags.
                    if (isSilentNotification) {
                        handleFeatureFlagNotifications(context)
                    }
                }
            }

        }

        // Handing the copy to complete() lets OneSignal go on to display it. With a null event,
        // nothing is completed.
        val mutableNotification = notification?.notification?.mutableCopy()
        mutableNotification?.let { notification?.complete(it) }
    }

}
