/*
 * Each entry's buttonSize equals the number in its name, and the typography steps up from body
 * small to subtitle large as buttons grow.
 */
package com.bratera.app.uikit.component.core.button

import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * Sizes in dp, the same as the Compose BrateraButton sizes. The btn_size XML attribute selects
 * entries by ordinal.
 */
enum class BSButtonSize(
    val buttonSize: Int,
    val buttonRadius: Int,
    val strokeRadius: Float,
    val iconSize: Int,
    val drawablePadding: Int,
    val tailIconSize: Int,
    val verticalPadding: Int,
    val horizontalPadding: Int,
    val typography: BSTextViewTypography,
) {
    /**
     * In constructor order: size 32, radius 5, stroke 1.2, icon 20, drawable padding 6, tail icon
     * 16, vertical padding 6, horizontal padding 8.
     */
    Size32(32, 5, 1.2f, 20, 6, 16, 6, 8, BSTextViewTypography.BodySmallMedium),
    Size36(36, 6, 1.4f, 20, 6, 16, 8, 8, BSTextViewTypography.BodySmallMedium),
    Size40(40, 6, 1.4f, 24, 8, 20, 8, 9, BSTextViewTypography.BodyLargeMedium),
    Size44(44, 7, 1.6f, 24, 8, 20, 11, 12, BSTextViewTypography.BodyLargeMedium),
    Size48(48, 8, 1.8f, 24, 8, 20, 13, 12, BSTextViewTypography.SubtitleLargeMedium),
    Size52(52, 8, 2f, 24, 8, 24, 13, 14, BSTextViewTypography.SubtitleLargeMedium),
    Size56(56, 9, 2f, 24, 8, 24, 15, 16, BSTextViewTypography.SubtitleLargeMedium),
}
