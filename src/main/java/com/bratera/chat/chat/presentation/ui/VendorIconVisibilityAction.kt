/*
 * Shows the toolbar vendor icon when true. False leaves the icon as it is.
 */
package com.bratera.chat.chat.presentation.ui

internal class VendorIconVisibilityAction(private val fragment:ChatFragment): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            fragment.binding.chatToolbarView.showVendorIcon()
        }
    }
}
