/*
 * Callbacks the message list raises to its host. They cover taps on messages, quoted replies,
 * product and vendor cards and picture thumbnails, plus changes in selection mode and in the
 * selected count.
 */
package com.bratera.chat.presentation.chat.single.adapter

import android.widget.ImageView
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage

interface MessageListListener {
    fun onMessageClick(message: Message)

    fun onRepliedMessageClick(repliedMessage: RepliedMessage)

    fun onProductMessageClick(productId: Int)

    fun onVendorMessageClick(vendorId: Int)

    fun onPictureMessageThumbnailClick(
        pictureMessage: Message.Picture,
        pictureMessageThumbnail: ImageView
    )

    fun onSelectionModeChanged(isSelectionModeEnabled: Boolean)

    fun onSelectedMessageCountChanged(selectedMessageCount: Int)
}
