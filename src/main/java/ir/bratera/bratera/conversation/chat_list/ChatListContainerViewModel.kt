/*
 * Forwards analytics events from the chat list container screen to TrackersRepository. Hilt
 * injects the user, event and error helpers, which are passed straight to BaseViewModelTestable.
 */
package ir.bratera.bratera.conversation.chat_list

import com.bratera.app.common.features.BaseViewModelTestable
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.data.repository.TrackersRepository
import javax.inject.Inject

@HiltViewModel
class ChatListContainerViewModel @Inject constructor(
    private val trackersRepository : TrackersRepository,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    fun logEventAction(actionKey : String) {
        trackersRepository.logEventAction(actionKey)
    }

    fun logEventWithAttributes(keyString: String, attributes: HashMap<String,Any>) {
        trackersRepository.logEventWithAttributes(keyString,attributes)
    }

    /**
     * Logs the count under the chat_list_view event as a one-entry map; for example, 3 is sent as
     * unread_chat_list_item_count = 3, and zero or negative counts pass through unchanged.
     */
    fun trackUnseenMessageCount(unseenCount: Int) {
        var chatListView= "chat_list_view"
        var attributes=HashMap<String,Any>()
        attributes["unread_chat_list_item_count"]=unseenCount
        trackersRepository.logEventWithAttributes(chatListView,attributes)
    }
}
