/*
 * Reads the fragment's "outsource_text" argument, or an empty string when the arguments or the key
 * are missing.
 */
package com.bratera.chat.chat.presentation.ui

internal class OutSourceTextArgument(private val chatFragment: ChatFragment):()->String {
    override fun invoke(): String {
        return chatFragment.arguments?.getString("outsource_text") ?: ""
    }
}
