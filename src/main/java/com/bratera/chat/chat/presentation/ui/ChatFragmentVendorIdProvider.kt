/*
 * Reads the vendor id argument on demand: null without an arguments bundle, 0 when the key is
 * absent.
 */
package com.bratera.chat.chat.presentation.ui

class ChatFragmentVendorIdProvider(private val fragment: ChatFragment) : () -> Long? {
    override fun invoke(): Long? {
        return fragment.arguments?.getLong("user_vendor_id", 0)
    }
}
