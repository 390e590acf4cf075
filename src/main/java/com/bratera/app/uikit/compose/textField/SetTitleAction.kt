/*
 * Fills the title state with a fixed long text plus a right icon and a required icon from the
 * uikit drawables.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

class SetTitleAction(private val textFieldTitle: MutableState<TextFieldTitle?>): () -> Unit{
    override fun invoke() {
        // Each call assigns a new TextFieldTitle, replacing any earlier title.
        textFieldTitle.value =  TextFieldTitle(
            text = "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            rightIconId = R.drawable.icon_chat1_line_24dp,
            requiredIconId = R.drawable.icon_attention
        )
    }
}
