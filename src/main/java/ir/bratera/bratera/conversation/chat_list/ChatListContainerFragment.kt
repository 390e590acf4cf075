/*
 * Places chat's ChatListFragment in its container and acts as that child's listener. The child
 * reports the selection mode, the selected count, the read state and the clicked chat, and this
 * fragment turns them into toolbar state and navigation. The toolbar buttons call back into the
 * child to cancel the selection, delete the chats or mark them. The mark button's tag, set by
 * showMarkAsReadIcon or showMarkAsUnreadIcon, decides what its click does. Unseen-message counts
 * are passed to the view model, and the bottom bar's panel tabs open web pages.
 */
package ir.bratera.bratera.conversation.chat_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.vendor_route.VendorChatRoute
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.chat_list.presentation.ChatListFragment
import com.bratera.chat.chat_list.presentation.ChatListFragmentListener
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentChatListContainerBinding

/**
 * Hosts chat's chat list (VendorChatListRoute) with the toolbar actions for selected chats and the
 * bottom bar whose other tabs open the web panel.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class ChatListContainerFragment : Hilt_ChatListContainerFragment<FragmentChatListContainerBinding>(),
    ChatListFragmentListener {

    private val viewModel: ChatListContainerViewModel by viewModels()
    /**
     * Null until onViewCreated. It then holds the child that was found in the container or newly
     * added to it.
     */
    private var chatListFragment: ChatListFragment? = null

    override fun bindView(inflater: LayoutInflater, parent: ViewGroup?): FragmentChatListContainerBinding =
        FragmentChatListContainerBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is added once; a rebuilt view finds it again in the child fragment manager.
        chatListFragment = childFragmentManager.findFragmentById(R.id.frameLayoutConversationListFragmentContainer) as? ChatListFragment
            ?: ChatListFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutConversationListFragmentContainer, it)
                    .commitAllowingStateLoss()
            }
        // The listener is set on every view creation, including when the child was found again, so
        // its callbacks reach this fragment instance.
        chatListFragment?.listener = this

        binding.imageBackButton.setOnClickListener { chatListFragment?.cancelSelection() }
        binding.imageButtonDeleteConversations.setOnClickListener { chatListFragment?.deleteSelectedChats() }
        binding.btnMarkAsUnread.setOnClickListener {
            // A button with no tag yet, before either show-icon callback has run, falls through to
            // marking the chats as unread.
            if (binding.btnMarkAsUnread.tag == MARK_AS_READ) chatListFragment?.markSelectedChatsAsRead()
            else chatListFragment?.markSelectedChatsAsUnread()
        }
        // Starts in normal mode: the action buttons are hidden and the title shows the chat tab's
        // name.
        onSelectionModeChange(false)
        setupBottomNavigation()
    }

    private fun setupBottomNavigation() {
        // The menu is inflated only when the view has none yet, so the items are not added twice.
        if (binding.bottomNavigation.menu.size() == 0) binding.bottomNavigation.inflateMenu(R.menu.chat_bottom_nav)
        // The chat tab is selected before the listener is attached, so this selection does not
        // trigger navigation.
        binding.bottomNavigation.selectedItemId = R.id.chat_bottom_nav
        // Returning false for the four panel tabs keeps the chat tab selected after the web page
        // opens. Any other item, the chat tab included, returns true and navigates nowhere.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val path = when (item.itemId) {
                R.id.dashboard_bottom_nav -> "dashboard"
                R.id.orders_bottom_nav -> "orders"
                R.id.products_bottom_nav -> "products"
                R.id.vendor_bottom_nav -> "vendor"
                else -> return@setOnItemSelectedListener true
            }
            // For example, the orders tab opens PANEL_URL followed by "orders".
            findNavController().navigate(VendorWebViewRoute(VendorWebViewRoute.Params(url = "$PANEL_URL$path")))
            false
        }
    }

    override fun onBackClick() {
        findNavController().popBackStack()
    }

    override fun onChatClick(chatId: Long) {
        findNavController().navigate(VendorChatRoute(VendorChatRoute.Params(chatId = chatId, sourceScreen = VendorChatRoute.Params.SourceScreen.Chat)))
    }

    override fun onSelectionModeChange(isSelectionMode: Boolean) {
        binding.imageBackButton.isVisible = isSelectionMode
        binding.imageButtonDeleteConversations.isVisible = isSelectionMode
        binding.btnMarkAsUnread.isVisible = isSelectionMode
        // In selection mode the title is left to onSelectedChatCountChange, so three selected
        // chats show "3".
        if (!isSelectionMode) binding.txtToolbarTitle.text = getString(R.string.bottom_nav_chat)
    }

    override fun onSelectedChatCountChange(count: Int) {
        binding.txtToolbarTitle.text = count.toString()
    }

    override fun maxChatAreSelected() {}

    override fun showMarkAsReadIcon() {
        binding.btnMarkAsUnread.tag = MARK_AS_READ
    }

    override fun showMarkAsUnreadIcon() {
        binding.btnMarkAsUnread.tag = MARK_AS_UNREAD
    }

    override fun onRemoveFilterClick(filterType: SearchFilterType) {}

    override fun showChatFilterBadge(filterType: SearchFilterType) {}

    override fun onGetChatListException(exception: Exception) {}

    /**
     * This is the only listener callback whose data goes to the view model.
     */
    override fun onUnseenMessageCountUpdated(count: Int) {
        viewModel.trackUnseenMessageCount(count)
    }

    override fun checkChatSearchFeatureFlag(isSearchChatListOn: Boolean) {}

    override fun onLiveChatConnectionStatus(message: String) {}

    override fun onLiveChatErrorHappened(message: String) {}

    companion object {
        private const val PANEL_URL = "https://vendor.shop.example/"
        private const val MARK_AS_READ = "read"
        private const val MARK_AS_UNREAD = "unread"
    }
}
