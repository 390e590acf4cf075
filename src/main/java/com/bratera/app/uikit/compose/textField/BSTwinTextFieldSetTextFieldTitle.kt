/*
 * Fills the shared title state with a fixed long title and two app drawable resource ids, passed
 * as rightIconId and requiredIconId.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import com.bratera.app.uikit.R

internal class BSTwinTextFieldSetTextFieldTitle(
    private val textFieldTitle: MutableState<TextFieldTitle?>
) : () -> Unit {
    override fun invoke() {
        // A new TextFieldTitle is built on every call, so each invocation assigns a fresh object
        // to the state.
        textFieldTitle.value = TextFieldTitle(
            "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            rightIconId = R.drawable.icon_chat1_line_24dp,
            requiredIconId = R.drawable.icon_attention
        )
    }
}
