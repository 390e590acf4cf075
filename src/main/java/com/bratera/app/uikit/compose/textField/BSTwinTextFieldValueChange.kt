/*
 * Filters each edit of the text field against a character limit. An edit over the limit is dropped
 * and reported, and any other edit is stored and then forwarded as plain text.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal class BSTwinTextFieldValueChange(
    private val maxCharacter: TextFieldMaxCharacter?,
    private val onMaxCharacterReached: (() -> Unit)?,
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: ((String) -> Unit)
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // The limit is maxCharacter's amount, or the theme default when maxCharacter is null. With
        // an amount of 250, a 251-character edit leaves inputText unchanged, and a 250-character
        // edit is accepted.
        if (it.text.length > (maxCharacter?.amount
                ?: BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount)
        ) {
            // When onMaxCharacterReached is null, the rejected edit is dropped without any notice.
            onMaxCharacterReached?.invoke()
        } else {
            inputText.value = it
            onValueChange.invoke(it.text)
        }
    }
}
