/*
 * Shows the chat terms item. Unlike the message holders, it extends RecyclerView.ViewHolder
 * directly, so it has no selection, sender or seen state.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.TermsView

class TermsViewHolder(private val adapter: MessageListAdapter, private val view: TermsView) :
    RecyclerView.ViewHolder(view) {
    fun bind(item: MessageListItem.Terms) {
        view.apply {
            setText(item.termsText)
            // Both buttons only forward to the adapter's listener without passing any data.
            setupShowRulesClickListener {
                adapter.listener.onShowChatRulesClick()
            }
            setupReportClickListener {
                adapter.listener.onViolenceReportClick()
            }
        }
    }
}
