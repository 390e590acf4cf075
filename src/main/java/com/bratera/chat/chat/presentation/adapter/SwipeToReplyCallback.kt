package com.bratera.chat.chat.presentation.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.presentation.adapter.viewholder.message.BaseMessageViewHolder

/**
 * Swipe-to-reply on the message list: only message rows can be swiped, and only while no messages
 * are selected. A completed swipe asks for the reply and puts the row back in place.
 */
class SwipeToReplyCallback(
    private val adapter: MessageListAdapter,
    private val actions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val swipeable = viewHolder is BaseMessageViewHolder<*, *> && !adapter.selectionMode
        return makeMovementFlags(0, if (swipeable) ItemTouchHelper.LEFT else 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        actions.showReplyUI(position)
        // The row is not removed: it is bound again in its place.
        adapter.notifyItemChanged(position)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = SWIPE_THRESHOLD

    private companion object {
        const val SWIPE_THRESHOLD = 0.3f
    }
}
