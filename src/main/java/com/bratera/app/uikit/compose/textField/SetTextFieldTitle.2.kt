package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

/**
 * Implements () -> Unit so an instance can be passed straight to anything expecting a no-argument
 * callback.
 */
internal class SetTextFieldTitle(private val textFieldTitle: MutableState<TextFieldTitle?>) :
    () -> Unit {
    override fun invoke() {
        // The second constructor parameter keeps its default value.
        textFieldTitle.value = TextFieldTitle(
            "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            startIcon = com.bratera.app.uikit.R.drawable.icon_chat1_line_24dp,
            endIcon = com.bratera.app.uikit.R.drawable.icon_attention
        )
    }
}
