/*
 * Feeds a RecyclerView with a chat's messages, date headers, an unseen-messages header and a terms
 * row, plus optional loading rows at the top and bottom. update turns messages into
 * MessageListItem rows and diffs them against the current rows. getItemViewType picks a view type
 * per row, onCreateViewHolder builds the matching holder, and onBindViewHolder binds it with its
 * selection state and whether to show a sender indicator. A top loading row shifts every item one
 * position later, so adapter positions go through getValidItemPosition before indexing items.
 * Selection lives in selectedItems and is reported through the listener and onDeleteClicked, and
 * message types the config does not list for android are drawn as unsupported.
 */
package com.bratera.chat.chat.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageStatus
import com.bratera.chat.chat.presentation.adapter.view.DateHeaderView
import com.bratera.chat.chat.presentation.adapter.view.message.NotificationMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.OrderMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.OrderProcessMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.PictureMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.ProductMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.ReviewMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.StickerMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.StoryMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.TermsView
import com.bratera.chat.chat.presentation.adapter.view.message.TextMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.UnsupportedMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.VendorMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.VideoMessageView
import com.bratera.chat.chat.presentation.adapter.view.message.VoiceMessageView
import com.bratera.chat.chat.presentation.adapter.viewholder.DateHeaderViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.LoadingProgressBarViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.UnseenMessagesHeaderViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.NotificationMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.OrderMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.OrderProcessMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.PictureMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.ProductMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.ReviewMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.StickerMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.StoryMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.TermsViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.TextMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.UnSupportedMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.VendorMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.VideoMessageViewHolder
import com.bratera.chat.chat.presentation.adapter.viewholder.message.VoiceMessageViewHolder
import com.bratera.chat.config.ConfigResponseModel
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.user.User

/**
 * Holders receive this adapter and currentUserId. client is dereferenced only when a review or
 * order holder is created, so it must be non-null whenever such messages can appear.
 */
class MessageListAdapter(
    val context: Context,
    private val onDeleteClicked: (Boolean, Int, Boolean) -> Unit,
    private val onReplySwipe: (Message) -> Unit,
    private val currentUserId: Long,
    private val currentUser: User?,
    val listener: MessageListListener,
    private val client: Client? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while at least one message is selected. Only changeItemSelectionStatus and
     * cancelSelectionMode change it.
     */
    var selectionMode: Boolean = false
        private set
    /**
     * When set, getItemCount adds one row, and getItemViewType treats position items.size as that
     * row.
     */
    private var showBottomProgressBar: Boolean = false
    /**
     * When set, adapter position 0 is the loading row and every item sits one position later, e.g.
     * items[0] is shown at position 1.
     */
    private var showTopProgressBar: Boolean = false

    /**
     * Rows in display order. update replaces the whole list, and addTermsItem inserts at the
     * front.
     */
    private val items = mutableListOf<MessageListItem>()
    /**
     * Every message ever passed to update, appended in call order. Nothing here removes or
     * deduplicates them.
     */
    val messages: MutableList<Message> = arrayListOf<Message>()
    private var itemsCreator = MessageListItemCreator()
    /**
     * Items the user has selected. isItemSelected matches them by message id, so rows rebuilt by
     * update still show as selected.
     */
    val selectedItems = mutableListOf<MessageListItem>()

    /**
     * Maps an adapter position to an index in items by undoing the top loading row's offset. The
     * bottom row needs no mapping because it comes after all items.
     */
    private fun getValidItemPosition(position: Int): Int {
        if (showTopProgressBar)
            return position - 1
        return position
    }

    /**
     * Returns true for a message whose neighbour at the index before it is not a message, or is on
     * the other side of the conversation: one was sent by the current user and the other was not.
     * Returns false for non-message rows.
     */
    private fun shouldShowSenderIndicator(position: Int): Boolean {
        var currentMessageSentByUser = false
        val validItemPosition = getValidItemPosition(position)
        val shouldShowSenderIndicator = if (items[validItemPosition] is MessageListItem.BaseMessage) {
            val message = (items[validItemPosition] as MessageListItem.BaseMessage).message
            // A null sender never equals currentUserId, so it counts as another user.
            currentMessageSentByUser = message.sender?.id == currentUserId
            val nextItem = items[validItemPosition - 1]

            // Example with currentUserId 5: senders 5 then 7 give true, and 5 then 5 give false.
            // Senders 7 then 9 also give false, because neither is the current user.
            if (nextItem is MessageListItem.BaseMessage) {
                (currentMessageSentByUser && nextItem.message.sender?.id != currentUserId) ||
                    (!currentMessageSentByUser && nextItem.message.sender?.id == currentUserId)
            } else true
        } else false
        return shouldShowSenderIndicator
    }

    fun addTermsItem(termsText: String) {
        // A second call with the same text adds nothing.
        if (items.contains(MessageListItem.Terms(termsText)).not()) {
            // Index 0 puts the terms before every other row.
            items.add(0, MessageListItem.Terms(termsText))
            notifyItemInserted(0)
        }
    }

    fun cancelSelectionMode() {
        selectedItems.clear()
        selectionMode = false
        listener.onSelectionModeChanged(false)
        // Every row is rebound, because each bind asks isItemSelected and the selection list is
        // now empty.
        notifyDataSetChanged()
    }

    /**
     * Toggles one message in the selection. The first selection switches selection mode on and
     * removing the last switches it off, telling the listener each time. Afterwards
     * onDeleteClicked gets the toggled message's seen flag, the new count and the direction, and
     * the listener gets the count.
     */
    fun changeItemSelectionStatus(item: MessageListItem.BaseMessage, selected: Boolean) {
        if (selected) {
            if (selectedItems.isEmpty()) {
                selectionMode = true
                listener.onSelectionModeChanged(true)
            }
            // The list keeps duplicates, so each call with selected true adds one entry and raises
            // the count by one.
            selectedItems.add(item)
        } else {
            // remove drops one entry equal to item. If none matches, the list is unchanged, and
            // the mode is switched off whenever the list ends up empty.
            selectedItems.remove(item)
            if (selectedItems.isEmpty()) {
                selectionMode = false
                listener.onSelectionModeChanged(false)
            }
        }
        onDeleteClicked(item.message.seen, selectedItems.size, selected)
        listener.onSelectedMessageCountChanged(selectedItems.size)
    }

    override fun getItemCount(): Int {
        // Adds one extra row when either loading row is on. Both at once still add only one.
        return if (showTopProgressBar || showBottomProgressBar) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Loading rows are checked before any items index is computed, since they have no entry in
        // items.
        if (showTopProgressBar && position == 0) {
            return VIEW_TYPE_PROGRESS_BAR
        }
        if (showBottomProgressBar && position == items.size) {
            return VIEW_TYPE_ARROW_DOWN_PROGRESS_BAR
        }
        val itemPosition = getValidItemPosition(position)
        val item = items[itemPosition]
        // Types that fail isAvailableMessageType get the unsupported view. That includes every
        // Location, so VIEW_TYPE_LOCATION below is never returned and onCreateViewHolder has no
        // case for it.
        if (item is MessageListItem.BaseMessage && !isAvailableMessageType(item)) {
            return VIEW_TYPE_UNKNOWN
        }
        return when (item) {
            is MessageListItem.BaseMessage.Review -> VIEW_TYPE_REVIEW
            is MessageListItem.BaseMessage.Text -> VIEW_TYPE_TEXT
            is MessageListItem.BaseMessage.Picture -> VIEW_TYPE_PICTURE
            is MessageListItem.BaseMessage.Voice -> VIEW_TYPE_VOICE
            is MessageListItem.BaseMessage.Video -> VIEW_TYPE_VIDEO
            is MessageListItem.BaseMessage.Product -> VIEW_TYPE_PRODUCT
            is MessageListItem.BaseMessage.Vendor -> VIEW_TYPE_VENDOR
            is MessageListItem.BaseMessage.Story -> VIEW_TYPE_STORY
            is MessageListItem.BaseMessage.Sticker -> VIEW_TYPE_STICKER
            is MessageListItem.BaseMessage.Notification -> VIEW_TYPE_NOTIFICATION
            is MessageListItem.BaseMessage.OrderProcess -> VIEW_TYPE_ORDER_PROCESS
            is MessageListItem.BaseMessage.Location -> VIEW_TYPE_LOCATION
            is MessageListItem.BaseMessage.Order -> VIEW_TYPE_ORDER
            is MessageListItem.BaseMessage.Unknown -> VIEW_TYPE_UNKNOWN
            is MessageListItem.DateHeader -> VIEW_TYPE_DATE_HEADER
            is MessageListItem.UnseenMessagesHeader -> VIEW_TYPE_UNSEEN_MESSAGES_HEADER
            is MessageListItem.Terms -> VIEW_TYPE_TERMS
        }
    }

    // A message type is shown only if the config lists it (ignoring underscores) as supported on android
    // and this adapter has a view for it: a location has none, so it is shown as unsupported
    private fun isAvailableMessageType(item: MessageListItem): Boolean {
        // The config is read on each call, and this method runs for every view-type lookup and
        // every bind of a message row.
        val supportedMessageTypes = SharedPrefsManager(context).config.supportedMessageTypes
        // ORDER and VIDEO are added so those types match even when the config does not list them.
        // The numbers passed play no part in the match below, which looks only at type and
        // clients.
        supportedMessageTypes.add(ConfigResponseModel.SupportedMessageType("ORDER", 8000, listOf("android", "web")))
        supportedMessageTypes.add(ConfigResponseModel.SupportedMessageType("VIDEO", 5120, listOf("android", "web")))
        // Uses the uppercased simple class name. For example, BaseMessage.OrderProcess gives
        // ORDERPROCESS, which matches a config type ORDER_PROCESS once underscores are dropped.
        val itemName = item.javaClass.simpleName.uppercase()
        return item !is MessageListItem.BaseMessage.Location && supportedMessageTypes.find {
            (it.type.replace("_", "") == itemName) && (it.clients.contains("android"))
        } != null
    }

    /**
     * Returns the adapter position of the first message with this id, shifted by one while the top
     * loading row shows. Returns null if no message row has that id.
     */
    fun getMessagePosition(messageId: Long): Int? {
        items.forEachIndexed { index, item ->
            if (item is MessageListItem.BaseMessage && item.message.id == messageId) {
                return if (showTopProgressBar) index + 1 else index
            }
        }
        return null
    }

    fun hideBottomProgressBar() {
        // Notifies only when the row was showing, so repeated calls send one removal.
        if (showBottomProgressBar) {
            showBottomProgressBar = false
            // The bottom row's position is items.size, the same position getItemViewType checks.
            notifyItemRemoved(items.size)
        }
    }

    fun hideTopProgressBar() {
        // Notifies only when the row was showing. Afterwards positions map straight onto items
        // again.
        if (showTopProgressBar) {
            showTopProgressBar = false
            notifyItemRemoved(0)
        }
    }

    /**
     * Compares by message id rather than item equality, and skips non-message entries in
     * selectedItems.
     */
    private fun isItemSelected(messageListItem: MessageListItem.BaseMessage): Boolean {
        selectedItems.forEach {
            if (it is MessageListItem.BaseMessage) {
                if (it.message.id == messageListItem.message.id) return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind.
        if (showTopProgressBar && position == 0) return
        if (showBottomProgressBar && position == items.size) return

        // Computed for every row. Header and terms rows get false and do not use it.
        val shouldShowSenderIndicator = shouldShowSenderIndicator(position)
        when (val item = items[getValidItemPosition(position)]) {
            is MessageListItem.BaseMessage -> {
                // This is the same test getItemViewType applies, so this holder is the
                // UnSupportedMessageViewHolder created for VIEW_TYPE_UNKNOWN and the cast holds.
                if (!isAvailableMessageType(item)) {
                    val message = item.message
                    // Copies the id, sender, chat, date, seen flag and reply of the original
                    // message into an Unknown with empty text and SENT status. Selection is still
                    // checked against the original item.
                    val unknownMessage = Message.Unknown(
                        id = message.id,
                        sender = message.sender,
                        chatId = message.chatId,
                        date = message.date,
                        seen = message.seen,
                        repliedMessage = message.repliedMessage,
                        messageSource = message.messageSourceScreen,
                        text = "",
                        messageStatus = MessageStatus.SENT,
                        type = if (message is Message.Unknown) {
                            message.type
                        } else {
                            // Other messages report the uppercased simple name of their class as
                            // the type.
                            message::class.java.simpleName.uppercase()
                        },
                        userHashId = currentUser?.hashId ?: ""
                    )
                    val unknownItem = MessageListItem.BaseMessage.Unknown(unknownMessage)
                    (holder as UnSupportedMessageViewHolder)
                        .bind(unknownItem, isItemSelected(item), shouldShowSenderIndicator)
                } else {
                    // Each cast matches the holder onCreateViewHolder built for the view type that
                    // getItemViewType gave this item.
                    when (item) {
                        is MessageListItem.BaseMessage.Text -> {
                            (holder as TextMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Picture -> {
                            (holder as PictureMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Review -> {
                            (holder as ReviewMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Voice -> {
                            (holder as VoiceMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Video -> {
                            (holder as VideoMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Product -> {
                            (holder as ProductMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Vendor -> {
                            (holder as VendorMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Story -> {
                            (holder as StoryMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Sticker -> {
                            (holder as StickerMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Order -> {
                            (holder as OrderMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Notification -> {
                            (holder as NotificationMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.OrderProcess -> {
                            (holder as OrderProcessMessageViewHolder).bind(
                                item,
                                isItemSelected(item),
                                shouldShowSenderIndicator
                            )
                        }

                        is MessageListItem.BaseMessage.Location -> {}

                        is MessageListItem.BaseMessage.Unknown -> {
                            (holder as UnSupportedMessageViewHolder)
                                .bind(item, isItemSelected(item), shouldShowSenderIndicator)
                        }
                    }
                }
            }
            is MessageListItem.DateHeader -> (holder as DateHeaderViewHolder).bind(item)
            is MessageListItem.UnseenMessagesHeader -> {}
            is MessageListItem.Terms -> {
                (holder as TermsViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Message holders get this adapter, their custom view built from the parent's context, and
        // currentUserId.
        val holder = when (viewType) {
            VIEW_TYPE_TEXT -> TextMessageViewHolder(
                this,
                TextMessageView(parent.context),
                currentUserId
            )
            // Review and order holders also need client, and the !! throws NullPointerException
            // when the adapter was built without one.
            VIEW_TYPE_REVIEW -> ReviewMessageViewHolder(
                this,
                ReviewMessageView(parent.context),
                currentUserId,
                client!!
            )
            VIEW_TYPE_PICTURE -> PictureMessageViewHolder(
                this,
                PictureMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_ORDER_PROCESS -> OrderProcessMessageViewHolder(
                this,
                OrderProcessMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_VOICE -> VoiceMessageViewHolder(
                this,
                VoiceMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_VIDEO -> VideoMessageViewHolder(
                this,
                VideoMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_PRODUCT -> ProductMessageViewHolder(
                this,
                ProductMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_VENDOR -> VendorMessageViewHolder(
                this,
                VendorMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_ORDER -> OrderMessageViewHolder(
                this,
                OrderMessageView(parent.context),
                currentUserId,
                client!!
            )
            VIEW_TYPE_NOTIFICATION -> NotificationMessageViewHolder(
                this,
                NotificationMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_STORY -> StoryMessageViewHolder(
                this,
                StoryMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_STICKER -> StickerMessageViewHolder(
                this,
                StickerMessageView(parent.context),
                currentUserId
            )
            VIEW_TYPE_DATE_HEADER -> DateHeaderViewHolder(DateHeaderView(parent.context))
            VIEW_TYPE_TERMS -> TermsViewHolder(this, TermsView(parent.context))
            VIEW_TYPE_UNKNOWN -> UnSupportedMessageViewHolder(
                this,
                UnsupportedMessageView(parent.context),
                currentUserId
            )
            // Both loading rows use the same layout and holder; only the view-type id differs.
            VIEW_TYPE_PROGRESS_BAR -> LoadingProgressBarViewHolder(
                inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false)
            )
            VIEW_TYPE_ARROW_DOWN_PROGRESS_BAR -> LoadingProgressBarViewHolder(
                inflater.inflate(R.layout.list_item_loading_progress_bar, parent, false)
            )
            // The unseen-messages header is a fixed layout, and onBindViewHolder binds nothing for
            // it.
            VIEW_TYPE_UNSEEN_MESSAGES_HEADER -> UnseenMessagesHeaderViewHolder(
                inflater.inflate(
                    R.layout.message_list_item_unseen_messages_header,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("viewType is not defined")
        }
        return holder
    }

    /**
     * Passes the message at an adapter position to onReplySwipe, undoing the top loading row's
     * offset the same way getValidItemPosition does.
     */
    fun replyMessage(position: Int) {
        val validPosition = if (showTopProgressBar) position - 1 else position
        // If the row is not a message or the position is outside items, the cast or index throws,
        // the exception is dropped, and onReplySwipe is not called. Exceptions thrown by
        // onReplySwipe itself are dropped too.
        try {
            onReplySwipe((items[validPosition] as MessageListItem.BaseMessage).message)
        } catch (e: Exception) {
            items.toString()
        }
    }

    fun showBottomProgressBar() {
        // Only the first call notifies; repeated calls do nothing.
        if (showBottomProgressBar.not()) {
            showBottomProgressBar = true
            notifyItemInserted(items.size + 1)
        }
    }

    fun showTopProgressBar() {
        // Once set, every item's adapter position moves one later, and the insert at 0 tells the
        // RecyclerView so.
        if (showTopProgressBar.not()) {
            showTopProgressBar = true
            notifyItemInserted(0)
        }
    }

    /**
     * Appends newMessages to messages, replaces items with the creator's rows for them, and
     * animates the change through DiffUtil.
     */
    fun update(newMessages: List<Message>) {
        this.messages.addAll(newMessages)
        // The same creator instance serves every update call.
        val mergedList = itemsCreator.createListItems(newMessages)
        // The diff is given the items list itself, so it must run while items still holds the old
        // rows.
        val result = DiffUtil.calculateDiff(MessageListDiffUtil(this.items, mergedList))
        this.items.clear()
        this.items.addAll(mergedList)
        // Dispatching after the swap means the RecyclerView's notifications arrive when items
        // already holds the new rows.
        result.dispatchUpdatesTo(this)
    }

    /**
     * View-type ids. Each must be distinct, because RecyclerView pools holders per id and
     * getItemViewType and onCreateViewHolder must agree on them.
     */
    companion object {
        private const val VIEW_TYPE_TEXT = 0
        private const val VIEW_TYPE_PICTURE = 1
        private const val VIEW_TYPE_PRODUCT = 2
        private const val VIEW_TYPE_VENDOR = 3
        private const val VIEW_TYPE_UNKNOWN = 4
        private const val VIEW_TYPE_DATE_HEADER = 5
        private const val VIEW_TYPE_UNSEEN_MESSAGES_HEADER = 6
        private const val VIEW_TYPE_PROGRESS_BAR = 7
        private const val VIEW_TYPE_NOTIFICATION = 8
        private const val VIEW_TYPE_ORDER_PROCESS = 9
        /**
         * This id has no holder in onCreateViewHolder. getItemViewType never returns it, because
         * Location items fail isAvailableMessageType.
         */
        private const val VIEW_TYPE_LOCATION = 10
        private const val VIEW_TYPE_STORY = 11
        private const val VIEW_TYPE_VOICE = 12
        private const val VIEW_TYPE_VIDEO = 13
        private const val VIEW_TYPE_ARROW_DOWN_PROGRESS_BAR = 14
        private const val VIEW_TYPE_TERMS = 15
        private const val VIEW_TYPE_STICKER = 16
        private const val VIEW_TYPE_REVIEW = 17
        private const val VIEW_TYPE_ORDER = 18
    }

}
