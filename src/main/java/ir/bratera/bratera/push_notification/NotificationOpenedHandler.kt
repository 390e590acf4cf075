/*
 * Turns an opened push into navigation: notificationOpened reports the read event through
 * NotificationRepository, then picks one of three private helpers by the payload's "type" key.
 * Each helper starts MainActivity with its own extras, so MainActivity decides what to show from
 * the extras it finds.
 */
package ir.bratera.bratera.push_notification

import android.content.Context
import android.content.Intent

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.view.MainActivity

/**
 * When a notification is opened, `notificationOpened` will run.
 * It reports the read event and launches MainActivity with extras
 * taken from the notification's additional data.
 */
class NotificationOpenedHandler constructor(private val context: Context) :
    OneSignal.OSNotificationOpenedHandler {

    private fun openConversation(conversationId: String, senderUserId: String) {
        val intent: Intent = Intent(context, MainActivity::class.java)
        intent.putExtra("conversation", true)
        intent.putExtra("conversationUserId", senderUserId)
        intent.putExtra("conversationId", conversationId)
        // NEW_TASK is required to start an activity from a non-Activity context, and
        // REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking another
        // copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    private fun openConversationList() {
        val intent: Intent = Intent(context, MainActivity::class.java)
        intent.putExtra("conversationList", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    private fun openUrl(url: String) {
        val intent = Intent(context, MainActivity::class.java)
        // The URL travels under the "url_type" key, not "url", and may be empty when the payload
        // had none.
        intent.putExtra("url_type", url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        context.startActivity(intent)
    }

    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val data = result.notification.additionalData
        // With no additional data nothing happens at all: no read event is reported and no screen
        // is opened.
        data?.let {
            NotificationRepository(
                RetrofitBuilder.getNotificationEndpoint(),
                FeatureFlagsRepository()
            ).sendReadNotificationEvent(it)
            val type = it.optString("type", "")
            val appId = it.optString("app_id", "")
            val hashedVendorAndOrderId = it.optString("hashedVendorAndOrderId", "")
            val url = it.optString("url", "")
            // A missing or blank type stops here, after the read event was already sent, so no
            // screen is opened.
            if (type.isNullOrBlank()) return@let
            when (type) {
                "conversationNewMessage" -> {
                    // A grouped notification bundles several conversations, so show the list instead
                    if (result.notification.groupedNotifications == null) {
                        // optString without a default yields an empty string for an absent key, so
                        // these ids can be empty but not null.
                        val conversationId: String =
                            it.optString("conversationId")
                        val senderUserId: String =
                            it.optString("senderId")
                        openConversation(conversationId, senderUserId)
                    } else {
                        openConversationList()
                    }
                }
                else -> {
                    // Any other non-blank type lands here; for example type "promo" without a url
                    // key opens MainActivity with url_type set to an empty string.
                    openUrl(url)
                }
            }
        }
    }
}
