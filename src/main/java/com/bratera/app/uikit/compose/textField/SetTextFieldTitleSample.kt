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
        // Both titleIcon and titleErrorIcon are set, so this title has an icon whether or not it
        // is in the error state.
        textFieldTitle.value = TextFieldTitle(
            titleText = "عنوان که اگر متن آن طولانی شد می توانیم دو خطی در نظر بگیریم یا سه نقطه میشود",
            titleIcon = R.drawable.icon_chat1_line_24dp,
            titleErrorIcon = R.drawable.icon_attention
        )
    }
}
