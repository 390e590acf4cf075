/*
 * Describes a trailing box: optional icon, optional text and a divider flag.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes

data class TextFieldEndBox(
    @DrawableRes
    val iconId: Int?,
    val text: String? = null,
    val shouldShowDivider: Boolean = true
)
