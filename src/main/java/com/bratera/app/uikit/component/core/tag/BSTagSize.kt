package com.bratera.app.uikit.component.core.tag

import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * verticalPadding is in dp (BrateraTag's paddings). BSTag indexes entries by the tag_size value,
 * so the order matters.
 */
enum class BSTagSize(
    val textTypography: BSTextViewTypography,
    @DrawableRes val closeIcon: Int,
    val verticalPadding: Int,
) {
    Small(BSTextViewTypography.CaptionLargeMedium, R.drawable.icon_close_gray_16dp, 2),
    Medium(BSTextViewTypography.BodySmallMedium, R.drawable.icon_close_gray_16dp, 2),
    Large(BSTextViewTypography.BodyLargeMedium, R.drawable.icon_close_gray_20dp, 5),
}
