/*
 * Shared binding for every message row: it stores the list item and its selection state, lays the
 * bubble out as sent or received, and wires the click, long-click and reply handlers. Subclasses
 * call `bind` first and then fill in their own content, so the base setup runs before
 * type-specific views. Selection changes are kept both in the holder's own flag and in the adapter
 * through `changeItemSelectionStatus`. The sender check compares the message sender's id with
 * `currentUserId`.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.BaseMessageView

abstract class BaseMessageViewHolder<T : MessageListItem.BaseMessage, M : Message>(
    private val adapter: MessageListAdapter,
    private val view: BaseMessageView<M>,
    val currentUserId: Int
) : RecyclerView.ViewHolder(view) {

    /**
     * Set on each bind; the click lambdas read it when clicked, so they act on the item currently
     * bound to this recycled holder.
     */
    protected lateinit var item: T
    private var selected: Boolean = false
    private var showSenderIndicator: Boolean = false

    /**
     * Rows span the list's full width and take their content's height.
     */
    init {
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The replied-message view must be created before `showRepliedMessage` runs, because that step
     * styles the view the earlier one created.
     */
    open fun bind(item: T, selected: Boolean, showSenderIndicator: Boolean) {
        this.item = item
        this.selected = selected
        this.showSenderIndicator = showSenderIndicator

        setupView()
        setupLayout()
        setupClickListeners()
        setupRepliedMessageView()
        showRepliedMessage()
    }

    private fun setupView() {
        view.toggleSelectionOverlayVisibility(selected)
    }

    private fun setupLayout() {
        // A message whose sender id equals the current user's id is laid out as sent; any other
        // sender gives the received layout.
        if (currentUserId == item.message.sender.id) view.setAsSentMessage(showSenderIndicator)
        else view.setAsReceivedMessage(showSenderIndicator)
    }

    /**
     * A tap in selection mode toggles selection instead of opening the message; a long press
     * always toggles and returns true to consume the event.
     */
    private fun setupClickListeners() {
        view.setOnClickListener {
            if (adapter.selectionMode) {
                updateSelectionStatus()
                return@setOnClickListener
            }
            adapter.listener.onMessageClick(item.message)
        }
        view.setOnLongClickListener {
            updateSelectionStatus()
            return@setOnLongClickListener true
        }
    }

    private fun updateSelectionStatus() {
        // The local flag, the overlay and the adapter's record change together so they stay in
        // step for this row.
        selected = !selected
        view.toggleSelectionOverlayVisibility(selected)
        adapter.changeItemSelectionStatus(item, selected)
    }

    private fun setupRepliedMessageView() {
        val repliedMessage = item.message.repliedMessage
        if (repliedMessage != null) {
            // With a quote the view is created and gets its own tap handler; without one any
            // earlier quote from a recycled row is removed.
            view.createRepliedMessageView(repliedMessage)
            setupRepliedMessageViewClickListener()
        } else {
            view.removeRepliedMessageView()
        }
    }

    private fun setupRepliedMessageViewClickListener() {
        val repliedMessageView = view.repliedMessageView
        // If no replied view exists no listener is set; the tap reports the quote stored in that
        // view, not the one read at bind time.
        repliedMessageView?.setOnClickListener {
            val repliedMessage = repliedMessageView.repliedMessage
            if (repliedMessage != null) adapter.listener.onRepliedMessageClick(repliedMessage)
        }
    }

    private fun showRepliedMessage() {
        // Messages without a quote skip styling, since their replied view was just removed.
        if (item.message.repliedMessage == null) return
        val repliedMessageView = view.repliedMessageView
        if (repliedMessageView != null) {
            if (item.message.sender.id == currentUserId) {
                repliedMessageView.setAsRepliedInSentMessage()
            } else {
                repliedMessageView.setAsRepliedInReceivedMessage()
            }
        }
    }
}
