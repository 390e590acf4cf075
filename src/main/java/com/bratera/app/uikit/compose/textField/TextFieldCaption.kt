/*
 * Pairs caption text with an optional drawable icon that defaults to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes

data class TextFieldCaption(
    val text: String,
    @DrawableRes
    val iconId: Int? = null,
)
