/*
 * Declares the callbacks a chat screen sends to its host: opening stories, users, vendors and
 * products, blocking and reporting users, order consent actions, analytics events, and live-chat
 * connection status and error text. Several methods hand the implementer a callback for reporting
 * a result back to the caller.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.Context
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.event.model.ChatEventModel
import com.bratera.chat.util.EventKeys

interface ChatFragmentListener {
    fun onStoryMessageClick(storyId: Long)
    fun onUserInfoClick(userHashId: String)
    fun onUserChatMessageClick(
        userHashId: String,
        primaryPrice: Long?,
        price: Long?,
        title: String?,
        pictureUrl: String?,
        productId: Long?
    )

    fun onVendorMessageClick(vendorId: Long)
    fun onProductMessageClick(productId: Long)
    fun onBlockUserButtonClick()
    fun onShowCustomerInfoButtonClick(userId: Long)
    fun onReport(userId: Long)
    fun onChatDeleted()
    fun onBackButtonClick()
    fun onProductMessageAddToCartClick(
        productId: Long,
        hasVariation: Boolean?,
        picture: String,
        name: String
    )

    fun onOpenSubmitReviewFragmentClick(
        message: Message.Review,
        rate: Int
    )

    /**
     * The implementer receives successCallBack as a way to signal the caller; when or whether it
     * runs is up to the implementation.
     */
    fun onAcceptConsentClick(message: Message.Order, successCallBack: () -> Unit)
    fun onViewConsentClick(message: Message.Order)
    fun onSupportConsentClick(message: Message.Order)
    /**
     * The null default lets callers omit the callback; in Kotlin, overriding implementations
     * inherit this default and may not restate it.
     */
    fun onViolenceReport(
        userId: Long,
        reportActionCallBack: ((String) -> Unit)? = null
    )

    fun onSpamReported(userId: Long, reportSpamCallback: (() -> Unit)? = null)
    fun onOptioanlUpdate()
    fun runVendorExperiment(callBack: (Boolean) -> Unit)
    fun eventHappened(key: EventKeys, eventModel: ChatEventModel)
    fun eventClick(key: EventKeys)
    fun onLiveChatConnectionStatus(messageString: String)
    fun onLiveChatErrorHappened(messageString: String)
    fun showGoToPermissionSettings()
    fun showWebView(link: String)
    fun openVendorPage(context: Context, url: String)
}
