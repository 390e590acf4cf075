/*
 * Compares an old and a new snapshot of chat list items so DiffUtil can work out minimal adapter
 * updates. DiffUtil first asks areItemsTheSame to pair entries. Messages pair by id, and date
 * headers pair when both dates fall on the same day. For paired entries it then asks
 * areContentsTheSame. For messages this checks the shared fields (seen flag, timestamp, replied
 * message) and then type-specific fields through the private helpers. Any other pairing, including
 * mismatched item types or null header dates, counts as different, so DiffUtil replaces or rebinds
 * that row.
 */
package com.bratera.chat.chat.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bratera.chat.chat.domain.model.RepliedMessage
import com.bratera.chat.util.DateTimeUtils

/**
 * util class to improve performance of messages update with [DiffUtil]
 */
class MessageListDiffUtil(
    private val oldList: List<MessageListItem>,
    private val newList: List<MessageListItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * UnseenMessagesHeader and Terms rows fall to the else branch and never match. DiffUtil
     * therefore treats them as removed and reinserted on every diff.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].let { oldItem ->
            newList[newItemPosition].let { newItem ->
                when {
                    oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage ->
                        oldItem.message.id == newItem.message.id
                    // A header with a null date never matches another header, even one whose date
                    // is also null, because the null short-circuits to false.
                    oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader ->
                        oldItem.date?.let { oldDate ->
                            newItem.date?.let { newDate ->
                                DateTimeUtils.areDatesInTheSameDay(
                                    oldDate,
                                    newDate
                                )
                            }
                        } ?: false
                    else -> false
                }
            }
        }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].let { oldItem ->
            newList[newItemPosition].let { newItem ->
                when {
                    // This is reached only for pairs DiffUtil already matched by message id, so
                    // the two items carry the same message.
                    oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage ->
                        areMessageContentsTheSame(oldItem, newItem)
                    oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader ->
                        oldItem.date?.let { oldDate ->
                            newItem.date?.let { newDate ->
                                DateTimeUtils.areDatesInTheSameDay(
                                    oldDate,
                                    newDate
                                )
                            }
                        } ?: false
                    else -> false
                }
            }
        }

    /**
     * Dates are compared through time, so two Date objects with equal millis match, and so do two
     * null dates. Only Text, Picture, Product and Vendor have content helpers. Every other message
     * type, such as Voice, Video or Sticker, reaches else and is always reported as changed, so
     * DiffUtil rebinds it on each diff.
     */
    private fun areMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage,
        newItem: MessageListItem.BaseMessage
    ) = oldItem.message.seen == newItem.message.seen &&
            oldItem.message.date?.time == newItem.message.date?.time
            && areRepliedMessagesTheSame(oldItem.message.repliedMessage, newItem.message.repliedMessage)
            && when {
        oldItem is MessageListItem.BaseMessage.Text && newItem is MessageListItem.BaseMessage.Text -> areTextMessageContentsTheSame(
            oldItem,
            newItem
        )
        oldItem is MessageListItem.BaseMessage.Picture && newItem is MessageListItem.BaseMessage.Picture -> arePictureMessageContentsTheSame(
            oldItem,
            newItem
        )
        oldItem is MessageListItem.BaseMessage.Product && newItem is MessageListItem.BaseMessage.Product -> areProductMessageContentsTheSame(
            oldItem,
            newItem
        )
        oldItem is MessageListItem.BaseMessage.Vendor && newItem is MessageListItem.BaseMessage.Vendor -> areVendorMessageContentsTheSame(
            oldItem,
            newItem
        )
        else -> false
    }

    /**
     * Two null replies compare equal because both safe calls yield null. A null reply and a
     * non-null one compare equal only when the non-null one has null text and a null thumbnail.
     */
    private fun areRepliedMessagesTheSame(oldItem: RepliedMessage?, newItem: RepliedMessage?) =
        oldItem?.text == newItem?.text && oldItem?.thumbnail == newItem?.thumbnail

    /**
     * The status comparison lets a text row rebind when only its delivery state changes.
     */
    private fun areTextMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage.Text,
        newItem: MessageListItem.BaseMessage.Text
    ) =
        oldItem.message.text == newItem.message.text
                && oldItem.message.messageStatus == newItem.message.messageStatus

    private fun arePictureMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage.Picture,
        newItem: MessageListItem.BaseMessage.Picture
    ) =
        oldItem.message.caption == newItem.message.caption
                && oldItem.message.pictureData == newItem.message.pictureData

    /**
     * Both primaryPrice and price are compared, so a change to either value rebinds the product
     * row.
     */
    private fun areProductMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage.Product,
        newItem: MessageListItem.BaseMessage.Product
    ) =
        oldItem.message.productId == newItem.message.productId
                && oldItem.message.name == newItem.message.name
                && oldItem.message.picture == newItem.message.picture
                && oldItem.message.price == newItem.message.price
                && oldItem.message.primaryPrice == newItem.message.primaryPrice
                && oldItem.message.hasFreeShipping == newItem.message.hasFreeShipping
                && oldItem.message.text == newItem.message.text

    private fun areVendorMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage.Vendor,
        newItem: MessageListItem.BaseMessage.Vendor
    ) =
        oldItem.message.vendorId == newItem.message.vendorId
                && oldItem.message.title == newItem.message.title
                && oldItem.message.logo == newItem.message.logo
                && oldItem.message.cover == newItem.message.cover
}
