/*
 * Builds the field's value-change callback, which accepts an edit only if its length fits the
 * limit. The lambda is remembered until any of its four inputs changes.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun MaxCharacterValueChangeHandler(
    maxCharacter: TextFieldMaxCharacter?,
    onMaxCharacterReached: (() -> Unit)?,
    inputText: MutableState<TextFieldValue>,
    onValueChange: (String) -> Unit
): (TextFieldValue) -> Unit = remember(maxCharacter, onMaxCharacterReached, inputText, onValueChange) {
    {
        val inputLength = it.text.length
        // A null maxCharacter falls back to the theme's default amount.
        val maxAllowed = maxCharacter?.amount ?: BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount
        
        // Input longer than the allowed amount is rejected instead of being applied
        when {
            // Example: with a limit of 250, a 251-character input is dropped, and exactly 250 is
            // accepted because the check is strict.
            inputLength > maxAllowed -> onMaxCharacterReached?.invoke()
            else -> {
                inputText.value = it
                onValueChange(it.text)
            }
        }
    }
}
