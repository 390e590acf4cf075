/*
 * Returns the "productId" argument. It gives 0 if the key is absent and null when the fragment has
 * no arguments.
 */
package com.bratera.chat.chat.presentation.ui

internal class ProductIdArgument(private val chatFragment: ChatFragment):()-> Long? {
    override fun invoke(): Long? {
        chatFragment.arguments?.let {
            return it.getLong("productId", 0L)
        }
        return null
    }
}
