/*
 * Returns the "productPrice" argument. It is null only without arguments, because an absent key
 * gives 0.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductPriceArgument(private val chatFragment: ChatFragment) : () -> Long? {
    override fun invoke(): Long? {
        return chatFragment.arguments?.getLong("productPrice")
    }
}
