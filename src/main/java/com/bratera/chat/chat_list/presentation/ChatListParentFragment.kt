/*
 * Hosts a chat list and a chat search screen in one container and swaps between them as the search
 * box is used. The parent owns one instance of each child fragment for its lifetime and replaces
 * the container's content with one or the other. Search-box focus (or a click on API 26) brings in
 * search and shows the two option rows. The cancel button brings back the list and resets the
 * header. Public methods let the host set the children's listeners and forward back-press and
 * selection actions to whichever child is visible.
 */
package com.bratera.chat.chat_list.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bratera.chat.R
import com.bratera.chat.databinding.FragmentChatListParentBinding
import com.bratera.chat.search.presentation.ui.ChatSearchFragment
import com.bratera.chat.search.presentation.ui.ChatSearchFragmentListener
import com.bratera.chat.util.Utils
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.invisible
import com.bratera.chat.util.extension.visible

class ChatListParentFragment : Fragment() {
    /**
     * Records whether onCreateView inflated a new binding; false means a retained binding is being
     * reused, so onViewCreated skips all wiring.
     */
    private var isNew = true
    /**
     * Not cleared anywhere in this class, so a recreated view reuses the earlier inflated layout
     * and its listeners.
     */
    private var binding: FragmentChatListParentBinding? = null

    /**
     * Both children are built with the parent, so listeners can be assigned to them before any
     * view exists.
     */
    private val chatListFragment = ChatListFragment()
    private val searchFragment = ChatSearchFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            isNew = true
            binding = FragmentChatListParentBinding.inflate(inflater, container, false)
        } else {
            isNew = false
        }

        return binding?.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener wiring and the first transaction run only for a freshly inflated binding, so
        // they are not applied twice to the same views.
        if (isNew) {
            binding?.viewOptionMessages?.imgOption?.setImageResource(R.drawable.ic_option_circle_orange)
            binding?.viewOptionMessages?.txtTitle?.text = getString(R.string.messages)
            // Option rows act only while search is shown. Each sets the hint, fills its own circle
            // and empties the other, then switches the search mode.
            binding?.viewOptionMessages?.root?.setOnClickListener {
                if (searchFragment.isVisible) {
                    binding?.etSearch?.hint = getString(R.string.chat_search_input_text_hint_messages)
                    binding?.viewOptionUsers?.imgOption?.setImageResource(R.drawable.ic_option_circle_empty)
                    binding?.viewOptionMessages?.imgOption?.setImageResource(R.drawable.ic_option_circle_orange)
                    searchFragment.searchInMessages()
                }
            }

            binding?.viewOptionUsers?.imgOption?.setImageResource(R.drawable.ic_option_circle_empty)
            binding?.viewOptionUsers?.txtTitle?.text = getString(R.string.users)
            binding?.viewOptionUsers?.root?.setOnClickListener {
                if (searchFragment.isVisible) {
                    binding?.etSearch?.hint = getString(R.string.chat_search_input_text_hint_users)
                    binding?.viewOptionUsers?.imgOption?.setImageResource(R.drawable.ic_option_circle_orange)
                    binding?.viewOptionMessages?.imgOption?.setImageResource(R.drawable.ic_option_circle_empty)
                    searchFragment.searchInUsers()
                }
            }

            // Handle search edit text
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                // On API 26 exactly, entering search is driven by clicks on the input; on every
                // other level it is driven by focus changes.
                binding?.etSearch?.setOnClickListener {
                    binding?.ivSearchIcon?.setImageResource(R.drawable.search)
                    binding?.ibCancelSearch?.visible()
                    binding?.viewOptionMessages?.root?.visible()
                    binding?.viewOptionUsers?.root?.visible()
                    binding?.ibFilterChats?.gone()

                    if (!searchFragment.isVisible) toggleSearchFragmentVisibility(isVisible = true)
                }
            } else {
                // Gaining focus applies the same header changes as the click path. Losing focus
                // changes nothing; leaving search happens only through the cancel button.
                binding?.etSearch?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding?.ivSearchIcon?.setImageResource(R.drawable.search)
                        binding?.ibCancelSearch?.visible()
                        binding?.viewOptionMessages?.root?.visible()
                        binding?.viewOptionUsers?.root?.visible()
                        binding?.ibFilterChats?.gone()

                        if (!searchFragment.isVisible) toggleSearchFragmentVisibility(isVisible = true)
                    }
                }
            }
            // Typed text reaches the search fragment only while it is visible; text typed while
            // the list is shown is not forwarded.
            binding?.etSearch?.let { etSearch ->
                Utils.setOnTextChangeListener(etSearch) { inputText: String ->
                    if (searchFragment.isVisible) searchFragment.search(inputText)
                }
            }
            // Undoes the enter-search steps: swaps the list back, empties and unfocuses the input,
            // and restores the header icons, hint and filter button.
            binding?.ibCancelSearch?.setOnClickListener {
                toggleSearchFragmentVisibility(isVisible = false)

                binding?.etSearch?.setText(null)
                binding?.etSearch?.clearFocus()

                binding?.ibCancelSearch?.invisible()
                binding?.ivSearchIcon?.setImageResource(R.drawable.ic_search_inactive)
                binding?.etSearch?.hint = "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u06af\u0641\u062a\u200c\u0648\u06af\u0648"
                binding?.viewOptionMessages?.root?.gone()
                binding?.viewOptionUsers?.root?.gone()
                binding?.ibFilterChats?.visible()

                // Skipped when the fragment has no context; uses the root view passed to
                // onViewCreated.
                context?.let { context -> Utils.hideSoftKeyboard(context, view) }
            }

            // Handle filter chats button
            binding?.ibFilterChats?.setOnClickListener {
                // The filter button is gone while searching, so this opens the list's filter sheet
                // only from the list state.
                chatListFragment.showFilterBottomSheet()
            }
            // Enable or disable the search input from the chat list callback
            chatListFragment.onFilterChatsClick = { isInSelectionMode ->
                binding?.etSearch?.isEnabled = !isInSelectionMode
            }

            // The list is the initial content; allowing state loss avoids an exception if state
            // was already saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.flFragmentContainer, chatListFragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Replace removes whichever child is in the container, so the isVisible checks elsewhere tell
     * which screen is active once the transaction runs.
     */
    private fun toggleSearchFragmentVisibility(isVisible: Boolean) {
        if (isVisible) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flFragmentContainer, searchFragment)
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction()
                .replace(R.id.flFragmentContainer, chatListFragment)
                .commitAllowingStateLoss()
        }
    }

    fun setChatListListener(listener: ChatListFragmentListener) {
        chatListFragment.listener = listener
    }

    fun setChatSearchListener(listener: ChatSearchFragmentListener) {
        searchFragment.listener = listener
    }

    /**
     * Returns the list's own answer when it is visible; otherwise reports true.
     */
    fun chatListShouldHandleBackPress(): Boolean {
        if (chatListFragment.isVisible) return chatListFragment.shouldHandleBackPress()

        return true
    }

    /**
     * Forwards the call only when search is visible; any result is not returned to the caller.
     */
    fun searchShouldHandleBackPress() {
        if (searchFragment.isVisible) searchFragment.shouldHandleBackPress()
    }

    /**
     * Read from the list child without a visibility check, unlike the selection actions below.
     */
    fun isChatActive(): Boolean {
        return chatListFragment.isChatActive
    }

    /**
     * This and the following selection actions reach the list only while it is visible; otherwise
     * the call does nothing.
     */
    fun cancelChatSelection() {
        if (chatListFragment.isVisible) chatListFragment.cancelSelection()
    }

    fun deleteSelectedChats() {
        if (chatListFragment.isVisible) chatListFragment.deleteSelectedChats()
    }

    fun markSelectedChatsAsRead() {
        if (chatListFragment.isVisible) chatListFragment.markSelectedChatsAsRead()
    }

    fun markSelectedChatsAsUnread() {
        if (chatListFragment.isVisible) chatListFragment.markSelectedChatsAsUnread()
    }
}
