/*
 * Hosts a ChatSearchFragment as a child fragment and serves as its listener, turning the child's
 * callbacks into analytics events and navigation. onCreateView first looks for a child already
 * restored in the frame layout and only creates and adds one if none exists, so recreation never
 * stacks two search fragments. Message and contact row clicks push a ChatContainerFragment opened
 * for the chosen chat, always tagged with MessageSourceScreen.ChatSearch. Back handling is
 * delegated to the child fragment.
 */
package ir.bratera.bratera.conversation.chat_search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.event.model.ChatSearchEventModel
import com.bratera.chat.search.presentation.ui.ChatSearchFragment
import com.bratera.chat.search.presentation.ui.ChatSearchFragmentListener
import com.bratera.chat.util.EventKeys

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.databinding.FragmentChatSearchContainerBinding
import ir.bratera.bratera.main.FragmentNavigation
import ir.bratera.bratera.viewmodel.TrackersViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ChatSearchContainerFragment : Hilt_ChatSearchContainerFragment<FragmentChatSearchContainerBinding>(),
    ChatSearchFragmentListener {

    private val trackersViewModel: TrackersViewModel by viewModels()
    /**
     * Cached child reference; null until onCreateView has found or created the search fragment.
     */
    private var searchFragment : ChatSearchFragment? = null

    companion object {
        @JvmStatic
        fun newInstance(): ChatSearchContainerFragment {
            return ChatSearchContainerFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatSearchContainerBinding {
        return FragmentChatSearchContainerBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After a configuration change the child fragment manager restores the earlier child, so
        // it is reused and the listener is set again on that restored instance.
        if (searchFragment == null) {
            searchFragment = childFragmentManager
                .findFragmentById(R.id.fragment_chat_search_framelayout) as? ChatSearchFragment
            searchFragment?.listener = this@ChatSearchContainerFragment
        }
        // Reached only when no child exists in the container, for example on the first creation of
        // this fragment.
        if (searchFragment == null) {
            searchFragment = ChatSearchFragment.newInstance().apply {
                listener = this@ChatSearchContainerFragment
            }
            // The add is not rejected if state was already saved, but the transaction may then be
            // lost.
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_chat_search_framelayout, searchFragment!!)
                .commitAllowingStateLoss()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun eventClick(key: EventKeys) {
        trackersViewModel.logEventAction(key.keyString)
    }

    /**
     * Only SearchResult fills in properties, for example keyword "shoes", result_item_count 3 and
     * the search mode's value. Every other event model is logged under its key with an empty map.
     */
    override fun eventHappened(key: EventKeys, eventModel: ChatSearchEventModel) {
        val properties = hashMapOf<String, Any>()
        when(eventModel) {
            is ChatSearchEventModel.SearchResult -> {
                eventModel.run {
                    properties["keyword"] = searchText
                    properties["result_item_count"] = resultItemCount
                    properties["search_mode"] = searchMode.value
                }
            }
            else -> {}
        }
        trackersViewModel.logEventWithAttributes(key.keyString, properties)
    }

    override fun onBackButtonClick() {
        fragmentNavigation?.popFragment()
    }

    /**
     * Returns false while no child is cached, so the back press is not consumed.
     */
    override fun shouldHandleBackPress(): Boolean {
        return searchFragment?.shouldHandleBackPress() ?: false
    }

    /**
     * Opens the chat positioned for the clicked message; messageID is what distinguishes this from
     * a contact click.
     */
    override fun onMessageRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        messageID: Long,
        chatType: String
    ) {
        fragmentNavigation?.pushFragment(
            ChatContainerFragment.newInstanceSearchMessages(
                chatID = chatID,
                userHashID = userHashID,
                userID = userID,
                vendorID = vendorID,
                messageID = messageID,
                chatType = chatType,
                messageSourceScreen = MessageSourceScreen.ChatSearch,
            )
        )
    }

    /**
     * Same navigation as a message click, but it carries no message ID, so the chat opens without
     * a target message.
     */
    override fun onContactRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        chatType: String
    ) {
        fragmentNavigation?.pushFragment(
            ChatContainerFragment.newInstanceSearchContacts(
                chatID = chatID,
                userID = userID,
                vendorID = vendorID,
                chatType = chatType,
                userHashID = userHashID,
                messageSourceScreen = MessageSourceScreen.ChatSearch,
            )
        )
    }
}
