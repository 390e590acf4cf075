/*
 * Callbacks a single-chat screen sends out for going back, blocking, opening user, vendor, product
 * or customer info, and deletion.
 */
package com.bratera.chat.presentation.chat.single

interface ChatFragmentListener {
    fun onBackButtonClick()
    fun onBlockUserButtonClick()
    fun onUserInfoClick(userId: String)
    fun onVendorMessageClick(vendorId: Int)
    fun onProductMessageClick(productId: Int)
    fun onShowCustomerInfoButtonClick(orderId: Int)
    fun onChatDeleted()
}
