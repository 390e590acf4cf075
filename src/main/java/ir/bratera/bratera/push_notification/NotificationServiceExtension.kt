package ir.bratera.bratera.push_notification

import android.content.Context
import android.content.Intent

import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.view.MainActivity

/**
 * Handles a push when it arrives, before it is displayed.
 */
class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    private fun handleFeatureFlagNotifications(context: Context) {
        val intent: Intent = Intent(context, MainActivity::class.java)
        intent.putExtra("updateFeatureFlags", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // NEW_TASK is needed since the receiving context is not an Activity.
        context.startActivity(intent)
    }

    override fun remoteNotificationReceived(
        context: Context,
        notification: OSNotificationReceivedEvent?
    ) {
        // The received event is reported for any push carrying additional data, whatever its type;
        // without data nothing is reported.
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

            // Silent feature-flag pushes ask MainActivity to refresh the flags
            if (!type.isNullOrBlank() && type == "feature_flag" && isSilentNotification) {
                handleFeatureFlagNotifications(context)
            }
        }

        // Completing with the copy lets the notification display unchanged; a null event skips
        // completion entirely.
        val mutableNotification = notification?.notification?.mutableCopy()
        mutableNotification?.let {
            notification?.complete(it)
        }
    }
}
