/*
 * Turns a text field state into a TextFieldStateValues, built from the color scheme on each read.
 * Each state passes only the values it changes and leaves the rest to the defaults of
 * TextFieldStateValues. So when a field is added there, check which states need to override it.
 */
package com.bratera.app.uikit.compose.textField

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The look of a text field: DEFAULT, FOCUSED (primary border with a light outer ring), ERROR,
 * FOCUSED_ERROR (red border with a light red ring) and DISABLED.
 */
enum class TextFieldState {
    DEFAULT,
    FOCUSED,
    ERROR,
    FOCUSED_ERROR,
    DISABLED;

    val values: TextFieldStateValues
        get() = BrateraTheme.colorScheme.run {
            when (this@TextFieldState) {
                DEFAULT -> TextFieldStateValues(borderColor = lightBorder)
                // FOCUSED and FOCUSED_ERROR are the only states that set borderSecondColor. They
                // also take mainBorderWidthWhenSecondBorderVisible from BrateraTheme.dimens for
                // the main border.
                FOCUSED -> TextFieldStateValues(
                    borderColor = primaryBorder,
                    borderSecondColor = lightPrimarySurface,
                    cursorColor = primaryText,
                    mainBorderWidth = BrateraTheme.dimens.textFieldDimens.mainBorderWidthWhenSecondBorderVisible,
                )
                // ERROR leaves the cursor color at its default; only FOCUSED_ERROR turns the
                // cursor to errorText.
                ERROR -> TextFieldStateValues(
                    borderColor = redBorder,
                    maxCharacterColor = errorText,
                    captionColor = errorText,
                )
                FOCUSED_ERROR -> TextFieldStateValues(
                    borderColor = redBorder,
                    borderSecondColor = lightErrorSurface,
                    maxCharacterColor = errorText,
                    cursorColor = errorText,
                    captionColor = errorText,
                    mainBorderWidth = BrateraTheme.dimens.textFieldDimens.mainBorderWidthWhenSecondBorderVisible,
                )
                // The only state that passes isEnabled = false. It also sets the background to
                // lightSurface and maps the title, text, placeholder, caption, icon and end box
                // colors to disable1 or disable2.
                DISABLED -> TextFieldStateValues(
                    isEnabled = false,
                    backgroundColor = lightSurface,
                    borderColor = lightBorder,
                    titleColor = disable1,
                    maxCharacterColor = disable2,
                    placeHolderColor = disable2,
                    textColor = disable1,
                    captionColor = disable2,
                    iconsTintColor = disable2,
                    endBoxTitleColor = disable1,
                    linksEndBoxTitleColor = disable2,
                )
            }
        }
}
