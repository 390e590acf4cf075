/*
 * Shows the current user's chats in a RecyclerView and reports chat clicks, selection changes and
 * the unseen-message total to a host through Listener. onViewCreated sets up the list,
 * swipe-to-refresh and the unseen-count observer. The adapter is created only after the view model
 * emits the current user id, and only then does the fragment start observing the chats LiveData.
 * View states from the base class turn the refresh spinner on and off and clear the selection
 * after a deletion. Reaching the bottom of the list calls updateChats, and a swipe calls
 * reloadChats.
 */
package com.bratera.chat.presentation.chat.list

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bratera.chat.R
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.common.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatListFragment : BaseFragment<ChatListViewState, ChatListViewModel>(),
                         CustomKoinComponent {

    interface Listener {
        fun onChatClick(chatId: Int)
        fun onSelectionModeChange(isSelectionModeOn: Boolean)
        fun onSelectedChatCountChange(selectedItemsCount: Int)
        fun onUnseenMessageCountUpdated(totalCount: Int)
    }

    /**
     * Set this before the user id is emitted: the adapter is given the listener value at that
     * moment, so assigning a new one later does not reach it. The unseen-count observer reads this
     * property on every update.
     */
    var listener: Listener? = null

    override val viewModel by viewModel<ChatListViewModel>()

    /**
     * Reads the lateinit adapter, so calling it before the first user id emission throws
     * UninitializedPropertyAccessException; cancelSelection and deleteSelectedChats have the same
     * requirement.
     */
    val selectionMode: Boolean
        get() = adapter.selectionMode

    override val layoutRes = R.layout.fragment_chat_list

    private lateinit var adapter: ChatListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChatList()
        setupSwipeRefreshLayout()
        observeUnseenMessageCount()
    }

    private fun getChats() {
        // Observing with viewLifecycleOwner stops the updates when the view is destroyed, even
        // while the fragment instance lives on.
        viewModel.getChatsLiveData().observe(
            viewLifecycleOwner,
            Observer {
                adapter.updateItems(it)
            }
        )
    }

    private fun observeUnseenMessageCount() {
        viewModel.getUnseenMessageCountLiveData().observe(viewLifecycleOwner, Observer {
            listener?.onUnseenMessageCountUpdated(it)
        })
    }

    private fun setupChatList() {
        // Every emission of the user id builds a new adapter that holds that id and attaches it to
        // the list, then subscribes to the chats.
        viewModel.getCurrentUserId().observe(viewLifecycleOwner, Observer {
            view?.findViewById<RecyclerView>(R.id.rvChatList)?.layoutManager =
                LinearLayoutManager(activity)
            view?.findViewById<RecyclerView>(R.id.rvChatList)?.setHasFixedSize(true)
            setupChatListScrollListener()
            adapter = ChatListAdapter(listener, it)
            view?.findViewById<RecyclerView>(R.id.rvChatList)?.adapter = adapter
            getChats()
        })
    }

    private fun setupChatListScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.rvChatList).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Load more chats once the list has stopped at its bottom
                    if (!recyclerView.canScrollVertically(1)
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        viewModel.updateChats()
                    }
                }
            })
    }

    private fun setupSwipeRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList)
            .setOnRefreshListener {
                viewModel.reloadChats()
            }
    }

    override fun onViewStateChanged(newState: ChatListViewState) {
        when (newState) {
            ChatListViewState.UPDATING_CHATS -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing =
                    true
            }
            ChatListViewState.FAILED_TO_UPDATE_CHATS,
            ChatListViewState.CHATS_LOADED -> {
                // The spinner is reset only when it is showing, so both a failed and a successful
                // update end the refresh animation.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlChatList).isRefreshing =
                        false
                }
            }
            // After the view model reports a deletion, the adapter's selection is cleared.
            ChatListViewState.CHATS_DELETED -> cancelSelection()
            else -> Unit
        }
    }

    fun cancelSelection() {
        adapter.cancelSelection()
    }

    /**
     * Does nothing when the fragment has no activity or the adapter is not in selection mode. On
     * Yes, the ids are read from the adapter at the moment of the click.
     */
    fun deleteSelectedChats() {
        activity?.let {
            if (adapter.selectionMode) {
                val dialog =
                    AlertDialog.Builder(ContextThemeWrapper(it, R.style.AlertDialogTheme))
                dialog.setMessage(R.string.delete_chats_warning)
                dialog.setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.deleteChats(adapter.selectedItemIds)
                }
                dialog.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                dialog.show()
            }
        }
    }
}
