package com.bratera.app.uikit.compose.textField

import androidx.annotation.StringRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The amount default is read from BrateraTheme.dimens each time an instance is created; the limit
 * starts hidden.
 */
data class TextFieldMaxCharacter(
    val isShown: Boolean = false,
    val amount: Int = BrateraTheme.dimens.textFieldDimens.maxCharacterDefaultAmount,
    @StringRes
    val textId: Int = R.string.text_field_max_character_text
)
