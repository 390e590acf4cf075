/*
 * Describes a text field title: its text, a default limit of one line, and two optional drawable
 * resource ids for a right icon and a required icon.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes

data class TextFieldTitle(
    val text: String,
    val maxLines: Int = 1,
    @DrawableRes val rightIconId: Int? = null,
    @DrawableRes val requiredIconId: Int? = null
)
