package com.bratera.app.uikit.component.core.badge

import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * Sizes in dp: width is used for three characters ("+99"), height for the square badge. The
 * nb_size XML attribute selects entries by ordinal.
 */
enum class BSNumericalBadgeSize(val width: Int, val height: Int, val typography: BSTextViewTypography) {
    Small(24, 16, BSTextViewTypography.CaptionSmallMedium),
    Medium(28, 20, BSTextViewTypography.CaptionLargeMedium),
}
