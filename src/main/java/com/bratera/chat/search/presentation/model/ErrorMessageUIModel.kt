/*
 * Describes the content of an error screen in two forms, by string resource IDs or by ready-made
 * text. Each form also carries a drawable image ID and a flag for whether try-again is enabled.
 */
package com.bratera.chat.search.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class ErrorMessageUIModel {

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Every field has a default of zero or false, so callers set only the fields they need.
     */
    data class WithResourceID(
        @StringRes
        val titleId: Int = 0,
        @StringRes
        val descriptionId: Int = 0,
        @DrawableRes
        val imageResourceId: Int = 0,
        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()

    data class WithString(
        val title: String = "",
        val description: String = "",
        @DrawableRes
        val imageResourceId: Int = 0,
        val tryAgainIsEnabled: Boolean = false
    ) : ErrorMessageUIModel()
}
