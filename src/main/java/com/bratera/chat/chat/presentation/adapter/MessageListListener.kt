/*
 * Declares the callbacks through which user actions in a chat message list are reported to a
 * handler. These cover taps on messages, links, replies and pictures, selection mode and count
 * changes, order consent steps, review submission, reporting and showing the chat rules.
 */
package com.bratera.chat.chat.presentation.adapter

import android.widget.ImageView
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.RepliedMessage

interface MessageListListener {
    fun onMessageClick(message: Message)
    fun onLinkClick(link: String)
    fun onVendorMessageClick(vendorId: Long)
    fun onStoryMessageClick(storyId: Long)
    fun onProductMessageClick(productId: Long)
    /**
     * hasVariation is nullable, so implementations must handle a product whose variation state is
     * unknown.
     */
    fun onProductMessageAddToCartClick(
        productId: Long,
        hasVariation: Boolean?,
        picture: String,
        name: String
    )
    fun onLocationMessageClick(longitude: Double, latitude: Double)
    fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productId: Long?
    )
    fun onRepliedMessageClick(repliedMessage: RepliedMessage)
    fun onSelectedMessageCountChanged(count: Int)
    fun onSelectionModeChanged(selectionMode: Boolean)
    fun onUpdateClick()
    fun onViewConsentClick(message: Message.Order)
    fun onSupportConsentClick(message: Message.Order)
    /**
     * The implementation receives successCallBack as a function to invoke once acceptance has
     * succeeded.
     */
    fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit)
    fun onSubmitReviewClick(message: Message.Review, rate: Int)
    fun onOpenReviewClick(message: Message.Review, rate: Int)
    fun onViolenceReportClick()
    fun onShowChatRulesClick()
    /**
     * The tapped ImageView is passed with the picture message, so the handler works with the exact
     * view that showed the thumbnail.
     */
    fun onPictureMessageThumbnailClick(message: Message.Picture, pictureView: ImageView)
}
