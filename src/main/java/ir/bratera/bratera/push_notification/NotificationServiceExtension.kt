/*
 * Handles a push as it arrives: any additional data is reported as a received event, and a silent
 * "feature_flag" push makes the App re-run its GrowthBook setup. Afterwards the event, if present,
 * is completed with an unchanged mutable copy of its notification.
 */
package ir.bratera.bratera.push_notification

import android.content.Context

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import ir.bratera.bratera.App
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    /**
     * Because of the safe cast, nothing is refreshed when the application context is not App.
     */
    private fun handleFeatureFlagNotifications(context: Context) {
        (context.applicationContext as? App)?.initGrowthBook()
    }

    override fun remoteNotificationReceived(
        context: Context,
        notification: OSNotificationReceivedEvent?
    ) {
        notification?.notification?.additionalData?.let { additionalData ->
            NotificationRepository(
                RetrofitBuilder.getNotificationEndpoint(),
                FeatureFlagsRepository()
            ).sendReceivedNotificationEvent(
                additionalData
            )

            val type = additionalData.optString("type", "")
            val isSilentNotification = additionalData.optBoolean(
                "isSilentNotification",
                false
            )
            val appId = additionalData.optString("app_id", "")
            val hashedVendorAndOrderId =
                additionalData.optString("hashedVendorAndOrderId", "")
            val url = additionalData.optString("url", "")

            // Silent feature-flag pushes refresh the flags in place, bringing no screen forward
            if (!type.isNullOrBlank() && type == "feature_flag" && isSilentNotification) {
                handleFeatureFlagNotifications(context)
            }
        }

        // This runs even without additional data; a null event leaves nothing to complete.
        val mutableNotification = notification?.notification?.mutableCopy()
        mutableNotification?.let {
            notification?.complete(it)
        }
    }
}
