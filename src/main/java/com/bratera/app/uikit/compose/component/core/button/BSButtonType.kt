/*
 * Maps button types to a BSButtonTypeValue of seven colors, read from BrateraTheme.colorScheme on
 * every access. BSButtonType covers filled and bordered buttons with their own disabled colors.
 * BSTextButtonType builds the same value type with transparent surfaces, so button code can treat
 * both kinds alike.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Immutable
class BSButtonTypeValue(
    val backgroundColor: Color,
    val disableBackgroundColor: Color,
    val textColor: Color,
    val disableTextColor: Color,
    val iconColor: Color,
    val borderColor: Color,
    val disableBorderColor: Color,
)

/**
 * Colors of each button type, from BrateraTheme.colorScheme.
 */
enum class BSButtonType {
    PrimaryFill, PrimaryBorder, SecondaryFill, SecondaryBorder;

    /**
     * The colors are looked up again on each read, so a changed color scheme shows on the next
     * access. Inside run the receiver is the color scheme, so this@BSButtonType is needed to reach
     * the enum constant.
     */
    val value: BSButtonTypeValue
        get() = BrateraTheme.colorScheme.run {
            when (this@BSButtonType) {
                PrimaryFill -> BSButtonTypeValue(primarySurface, disable4, whiteText, disable2, whiteIcon, primaryBorder, disable4)
                // For PrimaryBorder and SecondaryBorder the background and disabled background are
                // both whiteSurface, so disabling them changes only the text and border colors.
                PrimaryBorder -> BSButtonTypeValue(whiteSurface, whiteSurface, primaryText, disable2, primaryIcon, primaryBorder, disable4)
                SecondaryFill -> BSButtonTypeValue(lightPrimarySurface, disable4, primaryText, disable2, primaryIcon, lightPrimarySurface, disable4)
                SecondaryBorder -> BSButtonTypeValue(whiteSurface, whiteSurface, titleText2, disable2, defaultIcon, lightBorder, disable4)
            }
        }
}

/**
 * Text buttons draw only text and icon, so only those colors are used.
 */
enum class BSTextButtonType {
    TextPrimary, TextSecondary, TextLink;

    val value: BSButtonTypeValue
        get() = BrateraTheme.colorScheme.run {
            val color = when (this@BSTextButtonType) {
                TextPrimary -> primaryText
                TextSecondary -> paragraphText1
                TextLink -> blueText
            }
            // Background and border stay transparent whether enabled or not. One color serves both
            // text and icon, and disable2 is the only disabled color.
            BSButtonTypeValue(Color.Transparent, Color.Transparent, color, disable2, color, Color.Transparent, Color.Transparent)
        }
}
