/*
 * Shared binding for chat message rows: bind stores the item, the selection flag and the
 * sender-indicator flag, then sets the overlay, the sent or received layout, the click listeners,
 * the reply preview and its styling, in that order. Subclasses call super.bind first and then fill
 * in their own content. Selection state lives both here and in the adapter; each toggle flips the
 * local flag, redraws the overlay and reports the new value through changeItemSelectionStatus.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.BaseMessageView

abstract class BaseMessageViewHolder<T : MessageListItem.BaseMessage, M : Message>(
    private val adapter: MessageListAdapter,
    private val view: BaseMessageView<M>,
    val currentUserId: Long
) : RecyclerView.ViewHolder(view) {
    protected lateinit var item: T
    private var isSelected: Boolean = false
    private var showSenderIndicator = false

    /**
     * Fixes the row to full parent width and content height, whatever layout params the view had
     * before.
     */
    init {
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    open fun bind(item: T, isSelected: Boolean, showSenderIndicator: Boolean) {
        this.item = item
        this.isSelected = isSelected
        this.showSenderIndicator = showSenderIndicator
        setupView()
        setupLayout()
        setupClickListeners()
        setupRepliedMessageView()
        showRepliedMessage()
    }

    /**
     * A tap toggles selection only while the adapter is in selection mode and otherwise opens the
     * message; a long press always toggles selection and returns true, so the event is consumed.
     */
    private fun setupClickListeners() {
        view.setOnClickListener {
            if (adapter.selectionMode) {
                updateSelectionStatus()
            } else {
                adapter.listener.onMessageClick(item.message)
            }
        }

        view.setOnLongClickListener {
            updateSelectionStatus()
            true
        }
    }

    /**
     * A null sender gives a null id, which never equals currentUserId, so such messages use the
     * received layout.
     */
    private fun setupLayout() {
        if (currentUserId == item.message.sender?.id) {
            view.setAsSentMessage(showSenderIndicator)
        } else {
            view.setAsReceivedMessage(showSenderIndicator)
        }
    }

    private fun setupRepliedMessageView() {
        item.message.repliedMessage?.let {
            view.createRepliedMessageView(it)
            setupRepliedMessageViewClickListener()
        } ?: view.removeRepliedMessageView()
    }

    private fun setupRepliedMessageViewClickListener() {
        view.getRepliedMessageView()?.apply {
            setOnClickListener {
                repliedMessage?.let { repliedMessage ->
                    adapter.listener.onRepliedMessageClick(repliedMessage)
                }
            }
        }
    }

    private fun setupView() {
        view.toggleSelectionOverlayVisibility(isSelected)
    }

    /**
     * Runs after setupRepliedMessageView so the reply view it styles already exists; it uses the
     * same sender test as setupLayout.
     */
    private fun showRepliedMessage() {
        if (item.message.repliedMessage != null) {
            view.getRepliedMessageView()?.let {
                if (item.message.sender?.id == currentUserId) {
                    it.setAsRepliedInSentMessage()
                } else {
                    it.setAsRepliedInReceivedMessage()
                }
            }
        }
    }

    private fun updateSelectionStatus() {
        isSelected = !isSelected
        view.toggleSelectionOverlayVisibility(isSelected)
        adapter.changeItemSelectionStatus(item, isSelected)
    }
}
