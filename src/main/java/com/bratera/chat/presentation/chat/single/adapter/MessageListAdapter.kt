/*
 * Turns a chat's messages into RecyclerView rows: message rows, date headers, an unseen-messages
 * header and an optional loading row at the top. update builds list items from domain messages
 * through MessageListItemCreator, diffs them against the current items and dispatches the changes.
 * While the progress bar is shown it takes adapter position 0, so every lookup shifts the adapter
 * position down by one before indexing items. Selection state lives in selectedItems. The first
 * selected message turns selectionMode on and removing the last turns it off. Each change is
 * reported to the listener, and every view holder gets a reference to this adapter.
 */
package com.bratera.chat.presentation.chat.single.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.DateHeaderView
import com.bratera.chat.presentation.chat.single.adapter.view.message.PictureMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.ProductMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView
import com.bratera.chat.presentation.chat.single.adapter.view.message.VendorMessageView
import com.bratera.chat.presentation.chat.single.adapter.viewholder.DateHeaderViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.LoadingProgressBarViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.UnseenMessagesHeaderViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.PictureMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.ProductMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.TextMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.UnsupportedMessageViewHolder
import com.bratera.chat.presentation.chat.single.adapter.viewholder.message.VendorMessageViewHolder

class MessageListAdapter(private val currentUserId: Int, val listener: MessageListListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Readable from outside but changed only by changeItemSelectionStatus and cancelSelectionMode.
	 */
	var selectionMode = false
		private set

	private var showProgressBar = false

	private val items = ArrayList<MessageListItem>()

	/**
	 * Public and mutable; rows are checked against it by message id when they are bound.
	 */
	val selectedItems: MutableList<MessageListItem> = ArrayList()

	private var itemsCreator = MessageListItemCreator()

	/**
	 * Maps an adapter position to an index in items. With the progress bar shown, adapter position
	 * 3 maps to items[2]; without it the two are equal.
	 */
	private fun getValidItemPosition(position: Int): Int {

		return if (showProgressBar) {

			position - 1

		}

		else {

			position

		}

	}

	private fun isItemSelected(messageListItem: MessageListItem.BaseMessage): Boolean {

		return selectedItems.any { it is MessageListItem.BaseMessage && it.message.id == messageListItem.message.id }

	}

	/**
	 * True when a message starts a new run on its side of the chat. A previous item that is not a
	 * message, such as a date header, gives true. Otherwise only a switch between the current user
	 * and everyone else counts. A message from another user followed by one from the current user
	 * gives true. Two messages in a row from two different other users give false.
	 */
	private fun shouldShowSenderIndicator(position: Int): Boolean {

		val validPosition = getValidItemPosition(position)

		if (items[validPosition] is MessageListItem.BaseMessage) {

			val currentItem = items[validPosition] as MessageListItem.BaseMessage

			val senderId = currentItem.message.sender.id

			val previousItem = items[validPosition - 1]

			if (previousItem !is MessageListItem.BaseMessage) {

				return true

			}

			val previousSenderId = previousItem.message.sender.id

			return if (senderId == currentUserId) previousSenderId != currentUserId else previousSenderId == currentUserId

		}

		else {

			return false

		}

	}

	/**
	 * Clears every selection and rebinds all rows so none stays highlighted; the listener is told
	 * even if selection mode was already off.
	 */
	fun cancelSelectionMode() {

		selectedItems.clear()
		selectionMode = false
		listener.onSelectionModeChanged(selectionMode)
		notifyDataSetChanged()

	}

	/**
	 * Selection mode turns on when the selection goes from empty to one item and turns off when it
	 * becomes empty again. Removal uses the list's equality check, while isItemSelected matches by
	 * message id. The new count is reported after every call, whichever branch ran.
	 */
	fun changeItemSelectionStatus(item: MessageListItem.BaseMessage, isSelected: Boolean) {

		if (isSelected) {

			if (selectedItems.isEmpty()) {

				selectionMode = true
				listener.onSelectionModeChanged(selectionMode)

			}

			selectedItems.add(item)

		}

		else {

			selectedItems.remove(item)

			if (selectedItems.isEmpty()) {

				selectionMode = false
				listener.onSelectionModeChanged(selectionMode)

			}

		}

		listener.onSelectedMessageCountChanged(selectedItems.size)

	}

	override fun getItemCount(): Int {

		return if (showProgressBar) {

			items.size + 1

		}

		else {

			items.size

		}

	}

	/**
	 * Must agree with onCreateViewHolder and onBindViewHolder: the type chosen here decides which
	 * holder class the binding later casts to.
	 */
	override fun getItemViewType(position: Int): Int {

		if (showProgressBar && position == 0) {

			return MessageListViewTypes.LOADING_PROGRESS_BAR_VIEW_TYPE

		}

		else {

			return when (val messageListItem = items[getValidItemPosition(position)]) {

				is MessageListItem.BaseMessage.Text -> MessageListViewTypes.TEXT_MESSAGE_VIEW_TYPE
				is MessageListItem.BaseMessage.Picture -> MessageListViewTypes.PICTURE_MESSAGE_VIEW_TYPE
				is MessageListItem.BaseMessage.Product -> MessageListViewTypes.PRODUCT_MESSAGE_VIEW_TYPE
				is MessageListItem.BaseMessage.Vendor -> MessageListViewTypes.VENDOR_MESSAGE_VIEW_TYPE
				is MessageListItem.BaseMessage.Unknown -> MessageListViewTypes.UNSUPPORTED_MESSAGE_VIEW_TYPE
				is MessageListItem.DateHeader -> MessageListViewTypes.DATE_HEADER_VIEW_TYPE
				is MessageListItem.UnseenMessagesHeader -> MessageListViewTypes.UNSEEN_MESSAGES_HEADER_VIEW_TYPE

			}

		}

	}

	/**
	 * Returns the adapter position of the first message with this id, not its index in items. The
	 * position is shifted by one while the progress bar is shown, and the result is null if no
	 * message matches.
	 */
	fun getMessagePosition(messageId: Int): Int? {

		items.forEachIndexed { index, messageListItem ->

			if (messageListItem is MessageListItem.BaseMessage && messageListItem.message.id == messageId) {

				return if (showProgressBar) index + 1 else index

			}

		}

		return null

	}

	/**
	 * The flag check keeps repeated calls from reporting the removal of a row that is not there.
	 */
	fun hideProgressBar() {

		if (showProgressBar) {

			showProgressBar = false
			notifyItemRemoved(0)

		}

	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		// The loading row has nothing to bind; an UnseenMessagesHeader falls to the else branch
		// and is left as inflated.
		if (showProgressBar && position == 0) {

			return

		}

		// Computed before the when so every message type gets the same value; for a header row it
		// is false and not used.
		val senderIndicatorVisibility = shouldShowSenderIndicator(position)

		when (val messageListItem = items[getValidItemPosition(position)]) {

			is MessageListItem.BaseMessage.Text -> {

				(holder as TextMessageViewHolder).apply {

					bind(messageListItem, isItemSelected(messageListItem), senderIndicatorVisibility)

				}

			}
			is MessageListItem.BaseMessage.Picture -> {

				(holder as PictureMessageViewHolder).apply {

					bind(messageListItem, isItemSelected(messageListItem), senderIndicatorVisibility)

				}

			}
			is MessageListItem.BaseMessage.Product -> {

				(holder as ProductMessageViewHolder).apply {

					bind(messageListItem, isItemSelected(messageListItem), senderIndicatorVisibility)

				}

			}
			is MessageListItem.BaseMessage.Vendor -> {

				(holder as VendorMessageViewHolder).apply {

					bind(messageListItem, isItemSelected(messageListItem), senderIndicatorVisibility)

				}

			}
			is MessageListItem.BaseMessage.Unknown -> {

				(holder as UnsupportedMessageViewHolder).apply {

					bind(messageListItem, isItemSelected(messageListItem), senderIndicatorVisibility)

				}

			}
			is MessageListItem.DateHeader -> {

				(holder as DateHeaderViewHolder).apply {

					bind(messageListItem)

				}

			}
			else -> Unit

		}

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val inflater = LayoutInflater.from(parent.context)

		return when (viewType) {

			MessageListViewTypes.TEXT_MESSAGE_VIEW_TYPE -> {

				TextMessageViewHolder(this, TextMessageView(parent.context), currentUserId)

			}
			MessageListViewTypes.PICTURE_MESSAGE_VIEW_TYPE -> {

				PictureMessageViewHolder(this, PictureMessageView(parent.context), currentUserId)

			}
			MessageListViewTypes.PRODUCT_MESSAGE_VIEW_TYPE -> {

				ProductMessageViewHolder(this,  ProductMessageView(parent.context), currentUserId)

			}
			MessageListViewTypes.VENDOR_MESSAGE_VIEW_TYPE -> {

				VendorMessageViewHolder(this, VendorMessageView(parent.context), currentUserId)

			}
			MessageListViewTypes.UNSUPPORTED_MESSAGE_VIEW_TYPE -> {

				// Unknown messages reuse the text message view, wrapped in their own holder.
				UnsupportedMessageViewHolder(this, TextMessageView(parent.context), currentUserId)

			}
			MessageListViewTypes.DATE_HEADER_VIEW_TYPE -> {

				DateHeaderViewHolder(DateHeaderView(parent.context))

			}
			MessageListViewTypes.UNSEEN_MESSAGES_HEADER_VIEW_TYPE -> {

				UnseenMessagesHeaderViewHolder(inflater.inflate(R.layout.message_list_item_unseen_messages_header, parent, false))

			}
			MessageListViewTypes.LOADING_PROGRESS_BAR_VIEW_TYPE -> {

				LoadingProgressBarViewHolder(inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false))

			}
			else -> {

				// Reached only if getItemViewType returns a type that is not listed here.
				throw IllegalArgumentException("viewType is not defined")

			}

		}

	}

	/**
	 * Inserting at 0 shifts every existing row down by one, matching the offset that
	 * getValidItemPosition applies.
	 */
	fun showProgressBar() {

		if (!showProgressBar) {

			showProgressBar = true
			notifyItemInserted(0)

		}

	}

	/**
	 * The new items are built from both the current items and the incoming messages.
	 * MessageListDiffUtil receives the items list itself, so the diff must be computed
	 * synchronously before that list is cleared. The new contents must be in place before
	 * dispatchUpdatesTo so that rows rebound by it read them.
	 */
	fun update(messages: List<Message>) {

		val newItems = itemsCreator.createListItems(items, messages)

		val diffResult = DiffUtil.calculateDiff(MessageListDiffUtil(items, newItems))

		items.clear()
		items.addAll(newItems)

		diffResult.dispatchUpdatesTo(this)

	}

}
