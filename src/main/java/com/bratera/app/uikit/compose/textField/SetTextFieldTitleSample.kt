package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bratera.app.uikit.R

@Composable
internal fun SetTextFieldTitleSample(
    textFieldTitle: MutableState<TextFieldTitle?>
): () -> Unit = remember(textFieldTitle) {
    {
        // Both icons are set, so this title shows its side icon and the required mark.
        textFieldTitle.value = TextFieldTitle(
            text = "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            rightIconId = R.drawable.icon_chat1_line_24dp,
            requiredIconId = R.drawable.icon_attention
        )
    }
}
