/*
 * Tells RecyclerView's DiffUtil how two snapshots of the chat list differ, so only changed rows
 * are moved, inserted or rebound. DiffUtil first pairs rows with areItemsTheSame, then calls
 * areContentsTheSame for each matched pair, which goes through areMessageContentsTheSame into one
 * comparison per message kind. Messages match by id, date headers match by calendar day, and any
 * other pairing counts as a different row. The class holds no state beyond the two lists it is
 * given.
 */
package com.bratera.chat.presentation.chat.single.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.util.DateTimeUtils

/**
 * Both lists are only read by index; DiffUtil passes positions within getOldListSize and
 * getNewListSize into the comparisons below.
 */
internal class MessageListDiffUtil(
    private val oldList: List<MessageListItem>,
    private val newList: List<MessageListItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity test: two message rows are the same row when their message ids match, even if their
     * kinds differ. Any pairing other than message with message or header with header returns
     * false, so DiffUtil treats it as a removal plus an insertion; this includes two
     * UnseenMessagesHeader rows.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage) {
            oldItem.message.id == newItem.message.id
        } else if (oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader) {
            // Headers match by calendar day rather than exact time, so headers for 09:00 and 18:00
            // on the same day are one row.
            DateTimeUtils.areDatesInTheSameDay(oldItem.date, newItem.date)
        } else {
            false
        }
    }

    /**
     * Only reached for pairs that areItemsTheSame matched; false here makes DiffUtil report that
     * row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem is MessageListItem.BaseMessage && newItem is MessageListItem.BaseMessage) {
            areMessageContentsTheSame(oldItem, newItem)
        } else if (oldItem is MessageListItem.DateHeader && newItem is MessageListItem.DateHeader) {
            // Uses the same day check as the identity test, so a matched header is never reported
            // as changed.
            DateTimeUtils.areDatesInTheSameDay(oldItem.date, newItem.date)
        } else {
            false
        }
    }

    /**
     * A message row stays unchanged only when the shared fields and the fields of its own kind all
     * match. A pair of different kinds, or two Unknown rows, falls to the else branch and is
     * always reported as changed.
     */
    private fun areMessageContentsTheSame(
        oldItem: MessageListItem.BaseMessage,
        newItem: MessageListItem.BaseMessage,
    ): Boolean {

        val commonPropertiesTheSame = oldItem.message.seen == newItem.message.seen &&
                areRepliedMessagesTheSame(oldItem.message.repliedMessage, newItem.message.repliedMessage)

        val itemSpecificPropertiesTheSame =
            if (oldItem is MessageListItem.BaseMessage.Text && newItem is MessageListItem.BaseMessage.Text) {
                areTextMessageContentsTheSame(oldItem, newItem)
            } else if (oldItem is MessageListItem.BaseMessage.Picture && newItem is MessageListItem.BaseMessage.Picture) {
                arePictureMessageContentsTheSame(oldItem, newItem)
            } else if (oldItem is MessageListItem.BaseMessage.Product && newItem is MessageListItem.BaseMessage.Product) {
                areProductMessageContentsTheSame(oldItem, newItem)
            } else if (oldItem is MessageListItem.BaseMessage.Vendor && newItem is MessageListItem.BaseMessage.Vendor) {
                areVendorMessageContentsTheSame(oldItem, newItem)
            } else {
                false
            }

        return commonPropertiesTheSame && itemSpecificPropertiesTheSame
    }

    /**
     * Compares the quoted message by text and thumbnail only; two null replies count as equal,
     * since both safe calls give null.
     */
    private fun areRepliedMessagesTheSame(
        oldRepliedMessage: RepliedMessage?,
        newRepliedMessage: RepliedMessage?,
    ) = oldRepliedMessage?.text == newRepliedMessage?.text &&
            oldRepliedMessage?.thumbnail == newRepliedMessage?.thumbnail

    private fun areTextMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Text,
        newMessage: MessageListItem.BaseMessage.Text,
    ) = oldMessage.message.text == newMessage.message.text

    private fun arePictureMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Picture,
        newMessage: MessageListItem.BaseMessage.Picture,
    ) = oldMessage.message.caption == newMessage.message.caption &&
            oldMessage.message.pictureData == newMessage.message.pictureData

    /**
     * Every listed product field must match, so a change in price alone, for example, reports the
     * row as changed.
     */
    private fun areProductMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Product,
        newMessage: MessageListItem.BaseMessage.Product,
    ) = oldMessage.message.productId == newMessage.message.productId &&
            oldMessage.message.name == newMessage.message.name &&
            oldMessage.message.picture == newMessage.message.picture &&
            oldMessage.message.price == newMessage.message.price &&
            oldMessage.message.primaryPrice == newMessage.message.primaryPrice &&
            oldMessage.message.hasFreeShipping == newMessage.message.hasFreeShipping &&
            oldMessage.message.text == newMessage.message.text

    /**
     * Only the id, title, logo and cover are compared for vendor rows.
     */
    private fun areVendorMessageContentsTheSame(
        oldMessage: MessageListItem.BaseMessage.Vendor,
        newMessage: MessageListItem.BaseMessage.Vendor,
    ) = oldMessage.message.vendorId == newMessage.message.vendorId &&
            oldMessage.message.title == newMessage.message.title &&
            oldMessage.message.logo == newMessage.message.logo &&
            oldMessage.message.cover == newMessage.message.cover
}
