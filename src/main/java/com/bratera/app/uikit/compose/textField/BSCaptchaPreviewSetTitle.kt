/*
 * Preview action that sets the shared title state to a long fixed text with a right icon and a
 * required icon, replacing any earlier title; BSCaptchaPreviewClearTitle sets it back to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class BSCaptchaPreviewSetTitle(
    private val textFieldTitle: MutableState<TextFieldTitle?>,
) : () -> Unit {
    override fun invoke() {
        textFieldTitle.value = TextFieldTitle(
            "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            rightIconId = R.drawable.icon_chat1_line_24dp,
            requiredIconId = R.drawable.icon_attention,
        )
    }
}
