/*
 * Gives label code its sizing and coloring. BSLabelSize turns each BrateraLabel size object into a
 * BSLabelSizeValue with a text style. BSLabelTheme turns a theme into a BSLabelThemeValue from the
 * color scheme. Both are get() properties, so each read builds a fresh value.
 */
package com.bratera.app.uikit.compose.component.core.label

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraLabel
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Immutable
class BSLabelSizeValue(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val drawablePadding: Dp,
    val drawableSize: Dp,
    val maxWidth: Dp,
    val radius: Dp,
    val textStyle: TextStyle,
)

/**
 * Dimensions come from BrateraLabel; the text styles match the view BSLabelSize.
 */
enum class BSLabelSize {
    Small, Medium, Large;

    val value: BSLabelSizeValue
        get() = when (this) {
            // The text style grows with the size: caption_Small_Medium for Small,
            // body_Small_Medium for Medium and body_Large_Medium for Large. The radius comes from
            // the field named redius.
            Small -> BrateraLabel.Small.run {
                BSLabelSizeValue(verticalPadding, horizontalPadding, drawablePadding, drawableSize, maxWidth, redius, BrateraTextStyle.caption_Small_Medium)
            }
            Medium -> BrateraLabel.Medium.run {
                BSLabelSizeValue(verticalPadding, horizontalPadding, drawablePadding, drawableSize, maxWidth, redius, BrateraTextStyle.body_Small_Medium)
            }
            Large -> BrateraLabel.Large.run {
                BSLabelSizeValue(verticalPadding, horizontalPadding, drawablePadding, drawableSize, maxWidth, redius, BrateraTextStyle.body_Large_Medium)
            }
        }
}

@Immutable
class BSLabelThemeValue(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disableBackgroundColor: Color,
    val disableContentColor: Color,
)

/**
 * Colors of each label theme; all themes share the disabled pair.
 */
enum class BSLabelTheme {
    PrimaryColor, Dark, DarkBlue, Green, Blue, Red, Yellow, Gray;

    val value: BSLabelThemeValue
        get() = BrateraTheme.colorScheme.run {
            // Each theme picks a background and a single content color as a Pair, destructured
            // here; e.g. Green gives successText on lightSuccessSurface.
            val (background, content) = when (this@BSLabelTheme) {
                PrimaryColor -> primarySurface to whiteText
                Dark -> darkSurface to whiteText
                DarkBlue -> darkBlueText to whiteText
                Green -> lightSuccessSurface to successText
                Blue -> lightBlueSurface to blueText
                Red -> lightErrorSurface to errorText
                Yellow -> lightWarningSurface to warningText
                Gray -> lightSurface to paragraphText2
            }
            // The content color is passed for both text and icon, so the two always match within a
            // theme.
            BSLabelThemeValue(background, content, content, disable4, disable2)
        }
}
