/*
 * Replaces the input with a fixed multi-line sample text on each call.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SetLongTextAction(private val inputTextState: MutableState<TextFieldValue>): () -> Unit{
    override fun invoke() {
        // The embedded newline characters split the value into several lines.
        inputTextState.value = TextFieldValue("متن پاراگراف که چند سطری است. \n سطر اول \n سطر دوم \n سطر سوم\n ..  \n .. \n سطر آخر ")
    }
}
