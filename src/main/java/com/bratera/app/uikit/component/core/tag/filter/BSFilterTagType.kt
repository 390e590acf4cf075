/*
 * Pairs each filter tag state with the typography, background drawable and trailing icon applied
 * together when that state is set.
 */
package com.bratera.app.uikit.component.core.tag.filter

import androidx.annotation.DrawableRes

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * this enum class is used to determine which type your BSFilterTags are
 * typography, background, icon
 */
enum class BSFilterTagType(
    val typography: BSTextViewTypography,
    @DrawableRes
    val background: Int,
    @DrawableRes
    val icon: Int
) {
    /**
     * Bold text with a close icon.
     */
    Selected(
        typography = BSTextViewTypography.BodySmallBold,
        background = R.drawable.background_on_filter,
        icon = R.drawable.icon_close_fill_20dp
    ),
    /**
     * Medium text with a down-arrow icon.
     */
    UnSelected(
        typography = BSTextViewTypography.BodySmallMedium,
        background = R.drawable.background_off_filter,
        icon = R.drawable.icon_arrow_down_line_20dp
    )
}
