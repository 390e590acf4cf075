/*
 * Switching state swaps all colors and the container drawable together; focus alone changes only
 * the drawable.
 */
package com.bratera.app.uikit.component.core.textfield

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R

/**
 * Colors and container background of each text field state. The tf_state XML attribute selects
 * entries by ordinal.
 */
enum class BSTextFieldState(
    @ColorRes val hintColor: Int,
    @ColorRes val textColor: Int,
    @DrawableRes val backgroundDrawable: Int?,
    @ColorRes val titleColor: Int,
    @ColorRes val titleIconColor: Int,
    @ColorRes val forceIconColor: Int,
    @ColorRes val textCharacterColor: Int,
    @ColorRes val paragraphColor: Int,
) {
    /**
     * Reads hint 400, text 900, title 900, title icon 700, force icon red, count 500 and paragraph
     * 600, all in blackGrayWhite shades except red.
     */
    Default(
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_900, R.drawable.background_text_field_unfocoused,
        R.color.blackGrayWhite_900, R.color.blackGrayWhite_700, R.color.red,
        R.color.blackGrayWhite_500, R.color.blackGrayWhite_600,
    ),
    Focused(
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_900, R.drawable.background_text_field_focoused,
        R.color.blackGrayWhite_900, R.color.blackGrayWhite_700, R.color.red,
        R.color.blackGrayWhite_500, R.color.blackGrayWhite_600,
    ),
    /**
     * Only the background, character count and paragraph turn red; hint, text and title colors
     * stay as in Default.
     */
    Error(
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_900, R.drawable.background_text_field_error,
        R.color.blackGrayWhite_900, R.color.blackGrayWhite_700, R.color.red,
        R.color.red, R.color.red,
    ),
    /**
     * Identical to Error, including the drawable, so focus shows no change once a field is in
     * error.
     */
    FocusedError(
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_900, R.drawable.background_text_field_error,
        R.color.blackGrayWhite_900, R.color.blackGrayWhite_700, R.color.red,
        R.color.red, R.color.red,
    ),
    /**
     * The force icon, red in every other state, turns gray too.
     */
    Disable(
        R.color.blackGrayWhite_300, R.color.blackGrayWhite_400, R.drawable.background_text_field_disabled,
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_400, R.color.blackGrayWhite_400,
        R.color.blackGrayWhite_400, R.color.blackGrayWhite_400,
    ),
}
