/*
 * Handles Firebase Cloud Messaging data messages and token refreshes in a Hilt-injected service. A
 * data message with a numeric logId is reported to NotificationRepository. Any message with both a
 * title and a body is posted through showNotification, which builds a notification that opens
 * MainActivity with the payload as extras.
 */
package ir.bratera.bratera.push_notification.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.main.MainActivity
import ir.bratera.bratera.push_notification.NotificationRepository
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseMessagingHandler : Hilt_FirebaseMessagingHandler() {
    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data.isNotEmpty()) {
            val url = remoteMessage.data["url"] ?: ""
            val title = remoteMessage.data["title"]
            val body = remoteMessage.data["body"]
            val receivedLogId = remoteMessage.data["logId"]?.toIntOrNull()
            // Without a numeric logId, the id falls back to the current time in milliseconds.
            // Converting that Long to Int keeps only the low 32 bits, so the id can be negative.
            val logId = receivedLogId ?: System.currentTimeMillis().toInt()
            val pushLogType = remoteMessage.data["pushLogType"] ?: ""
            // The received event is reported for every data message carrying a numeric logId,
            // including ones that are never shown.
            if (receivedLogId != null) {
                notificationRepository.sendReceivedNotificationEvent(receivedLogId.toString(),pushLogType)
            }
            // A message missing either the title or the body is not shown, although its receipt
            // may already have been reported above.
            if (!title.isNullOrBlank() && !body.isNullOrBlank()) {
                showNotification(title = title, messageBody = body, url = url, logId = logId, pushLogType = pushLogType)
            }
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        notificationRepository.saveNewFCMTokenAndRegisterUserToOneSignal(token)
    }

    private fun showNotification(title: String, messageBody: String, url: String, logId: Int, pushLogType: String) {
        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity receives the intent
        // through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (url.isNotBlank()) {
            intent.putExtra("push_notif_url", url)
        }
        // Extras are added only when they have a value, so the activity sees missing keys rather
        // than empty strings. The time-based fallback id is passed along as well.
        if (logId != 0) {
            intent.putExtra("push_notif_log_id", logId.toString())
        }
        if (pushLogType.isNotBlank()) {
            intent.putExtra("push_notif_log_type", pushLogType)
        }
        // From API 31 on, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Extras don't count when PendingIntents are compared. With a fixed request code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of notifications that are already
        // showing.
        val uniqueRequestCode = System.currentTimeMillis().toInt()
        val pendingIntent =
            PendingIntent.getActivity(this, uniqueRequestCode /* Request code */, intent, pendingIntentFlags)

        val channelId = this.getString(R.string.default_notification_channel_id)

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title)
                .setContentText(messageBody).setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifying with an id that is already shown replaces that notification.
        notificationManager.notify(logId /* ID of notification */, notificationBuilder.build())
    }

}
