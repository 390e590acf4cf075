/*
 * Returns the fragment's "productTitle" argument, or null when the arguments or the key are
 * missing.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductTitleArgument(private val chatFragment: ChatFragment) : () -> String? {
    override fun invoke(): String? {
        return chatFragment.arguments?.getString("productTitle")
    }
}
