/*
 * Screens text field edits by length. An edit over the limit is dropped and reported through the
 * callback. Any other edit is stored in the shared state and its text is forwarded.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.uikit.compose.theme.BrateraTheme

class BSTimerTextFieldMaxCharacterChange(
    private val maxCharacter: TextFieldMaxCharacter?,
    private val onMaxCharacterReached: (() -> Unit)?,
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: ((String) -> Unit),
) : (TextFieldValue) -> Unit {
    override fun invoke(valueChange: TextFieldValue) {
        // With a null limit the theme default applies. For example, with a limit of 10, an
        // 11-character edit is rejected and a 10-character edit passes.
        if (valueChange.text.length > (maxCharacter?.amount
                ?: BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount)
        ) {
            onMaxCharacterReached?.invoke()
            return
        }
        inputText.value = valueChange
        onValueChange(valueChange.text)
    }

}
