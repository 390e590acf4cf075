/*
 * Resolves each button type to color resources for its enabled and disabled states; brand colors
 * read primaryColorRes or primaryLightColorRes, so they follow the running app.
 */
package com.bratera.app.uikit.component.core.button

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.primaryColorRes
import com.bratera.app.uikit.component.core.primaryLightColorRes

/**
 * Color resources of each button type. The btn_type XML attribute selects entries by ordinal.
 * Text types draw no background or border.
 */
enum class BSButtonType {
    PrimaryFill,
    SecondaryFill,
    PrimaryBorder,
    SecondaryBorder,
    TextPrimary,
    TextSecondary,
    TextLink;

    val textColor: Int
        get() = when (this) {
            PrimaryFill -> R.color.white
            SecondaryFill, PrimaryBorder, TextPrimary -> primaryColorRes
            SecondaryBorder, TextSecondary -> R.color.blackGrayWhite_800
            TextLink -> R.color.blue
        }

    /**
     * Same as textColor except for SecondaryBorder, whose icon is blackGrayWhite_700 against
     * blackGrayWhite_800 text.
     */
    val iconColor: Int
        get() = if (this == SecondaryBorder) R.color.blackGrayWhite_700 else textColor

    /**
     * One gray for every type when disabled.
     */
    val disableTextColor: Int
        get() = R.color.blackGrayWhite_400

    val backgroundColor: Int
        get() = when (this) {
            PrimaryFill -> primaryColorRes
            SecondaryFill -> primaryLightColorRes
            else -> R.color.white
        }

    val disableBackgroundColor: Int
        get() = when (this) {
            PrimaryFill, SecondaryFill -> R.color.blackGrayWhite_100
            else -> R.color.white
        }

    /**
     * Fill types use their background color as the border, so the outline blends into the fill.
     */
    val borderColor: Int
        get() = when (this) {
            PrimaryFill, PrimaryBorder -> primaryColorRes
            SecondaryFill -> primaryLightColorRes
            SecondaryBorder -> R.color.blackGrayWhite_200
            else -> R.color.white
        }

    /**
     * Disabled fills keep a border equal to their disabled background; border types fall back to
     * blackGrayWhite_200, which is SecondaryBorder's enabled border.
     */
    val disableBorderColor: Int
        get() = when (this) {
            PrimaryFill, SecondaryFill -> R.color.blackGrayWhite_100
            PrimaryBorder, SecondaryBorder -> R.color.blackGrayWhite_200
            else -> R.color.white
        }
}
