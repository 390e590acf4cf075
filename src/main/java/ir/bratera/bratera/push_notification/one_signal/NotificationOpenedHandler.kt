/*
 * Handles a tap on a OneSignal notification. It reads url, logId and pushLogType from the
 * notification's additional data and starts MainActivity with them as extras. A tapped
 * notification with no additional data starts nothing.
 */
package ir.bratera.bratera.push_notification.one_signal

import android.content.Context
import android.content.Intent
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import ir.bratera.bratera.main.MainActivity

class NotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val notification = result.notification
        val data = notification.additionalData
        if (data != null) {
            // optString yields "" for missing keys; the log id is passed as a String, as the
            // Firebase path does.
            val logId = data.optString("logId")
            val pushLogType = data.optString("pushLogType")
            val url = data.optString("url", "")
            openUrl(url, logId, pushLogType)
        }
    }

    private fun openUrl(url: String, logId: String, pushLogType: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("push_notif_url", url)
            putExtra("push_notif_log_id", logId)
            putExtra("push_notif_log_type", pushLogType)
            // NEW_TASK is needed because the context is not guaranteed to be an Activity.
            // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking another
            // one. Unlike the Firebase path, all three extras are always set, even when they are
            // empty.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
        context.startActivity(intent)
    }
}
