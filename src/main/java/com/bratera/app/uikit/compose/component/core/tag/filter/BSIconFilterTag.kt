/*
 * Holds the drawable resource for an icon filter tag and an optional click callback.
 */
package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.annotation.DrawableRes

data class BSIconFilterTag(
    @DrawableRes val iconRes: Int,
    val onClickListener: (() -> Unit)? = null,
)
