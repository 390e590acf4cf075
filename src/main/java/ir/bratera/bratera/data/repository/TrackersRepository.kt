/*
 * Sends analytics events to YandexMetrica with an "action" attribute and, when a user is signed
 * in, that user's id. Metrix events go out by slug alone. The companion holds the event names and
 * slugs that callers pass in.
 */
package ir.bratera.bratera.data.repository

import com.yandex.metrica.YandexMetrica
import ir.bratera.bratera.user.UserRepository
import ir.metrix.Metrix
import javax.inject.Inject

class TrackersRepository @Inject constructor(
    val userRepository: UserRepository
) {
    /**
     * Adds "UserId" into the map it is given, so when there is no current user the event carries
     * only the caller's attributes.
     */
    private fun logEvent(eventName: String, attributes: HashMap<String, Any>) {
        userRepository.currentUser?.let {
            attributes["UserId"] = it.currentUserId
        }

        YandexMetrica.reportEvent(eventName, attributes)
    }

    fun logEventAction(action: String) {
        logEvent(action, HashMap<String, Any>().apply { put("action", action) })
    }

    fun logEventWithAttributes(action: String, attributes: HashMap<String, Any>) {
        // The caller's own map is changed: "action" is put into it, replacing any value already
        // under that key, before it is sent.
        logEvent(action, attributes.apply { put("action", action) })
    }

    fun logEventWithID(action: String, id: String) {
        logEvent(action, HashMap<String, Any>().apply {
            put("action", action)
            put("Id", id)
        })
    }

    /**
     * Sent as a bare slug such as METRIX_APP_OPEN, with no user id or attributes.
     */
    fun logMetrix(eventSlug: String) {
        Metrix.newEvent(eventSlug)
    }

    companion object {
        private val TAG = "TrackersRepositoryTag"

        const val CHAT_CLICK = "chat_clicked"
        const val CHAT_OPEN = "chat_open"
        const val CHAT_BACK_CLICK = "chat_back_clicked"
        const val CHAT_VENDOR_MESSAGE_CLICK = "chat_vendor_message_clicked"
        const val CHAT_TOOLBAR_CLICK = "chat_toolbar_clicked"
        const val CHAT_SHOW_VENDOR_CLICK = "chat_show_vendor_clicked"
        const val CHAT_PRODUCT_ADD_TO_CART_CLICK = "chat_product_add_to_cart_clicked"

        const val CONVERSATION_PRODUCT = "ConversationProduct"
        const val CONVERSATION_BLOCK_USER = "ConversationBlockUser"
        const val CONVERSATION_DELETED = "ConversationDeleted"
        const val PRODUCT_ID = "ProductId"

        const val NAV_LOGOUT_BUTTON = "nav_logoutButton"
        const val METRIX_APP_OPEN = "ufrlr"

        /** A help click on one of the product editor's inputs (CustomTextInput), sent with its action only. */
        @JvmStatic
        fun logEventProductHelpInput(action: String) {
            // Reported straight to YandexMetrica without going through logEvent, so it never
            // carries the user id.
            YandexMetrica.reportEvent(action, hashMapOf<String, Any>("action" to action))
        }
    }
}
