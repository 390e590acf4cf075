/*
 * Builds the vendor page URL from a string template and the view model's vendor link, then asks
 * the listener to open it.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.R

internal class OpenVendorPageAction(private val fragment: ChatFragment): () -> Unit {
    override fun invoke() {
        val vendorPageUrl = fragment.getString(R.string.vendor_link_template, fragment.viewModel.getVendorLink())
        // Nothing opens when the fragment has no activity or no listener.
        fragment.activity?.let { activity ->
            fragment.listener?.openVendorPage(activity,vendorPageUrl)
        }
    }

}
