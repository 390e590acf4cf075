/*
 * Maps each button size to a BSButtonSizeValue bundle that the button code reads. BSButtonSize
 * copies the dimensions of the matching BrateraButton object and adds a text style.
 * BSTextButtonSize reuses those same bundles by constant name, so the two enums must keep
 * identical constant names.
 */
package com.bratera.app.uikit.compose.component.core.button

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * Holds one size's dimensions and text style; every field is fixed at construction.
 */
@Immutable
class BSButtonSizeValue(
    val buttonSize: Dp,
    val buttonRadius: Dp,
    val strokeRadius: Dp,
    val iconSize: Dp,
    val drawablePadding: Dp,
    val tailIconSize: Dp,
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
)

/**
 * Each size reads its dimensions from the matching BrateraButton object.
 */
enum class BSButtonSize {
    Size32, Size36, Size40, Size44, Size48, Size52, Size56;

    /**
     * A get() property, so every read builds a new BSButtonSizeValue from the current
     * BrateraButton values instead of caching one.
     */
    val value: BSButtonSizeValue
        get() = when (this) {
            // The text style steps up with the height: Size32 and Size36 use body_Small_Medium,
            // Size40 and Size44 use body_Large_Medium, and Size48 to Size56 use
            // subtitle_Large_Medium.
            Size32 -> BrateraButton.Size32.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.body_Small_Medium)
            }
            Size36 -> BrateraButton.Size36.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.body_Small_Medium)
            }
            Size40 -> BrateraButton.Size40.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.body_Large_Medium)
            }
            Size44 -> BrateraButton.Size44.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.body_Large_Medium)
            }
            Size48 -> BrateraButton.Size48.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.subtitle_Large_Medium)
            }
            Size52 -> BrateraButton.Size52.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.subtitle_Large_Medium)
            }
            Size56 -> BrateraButton.Size56.run {
                BSButtonSizeValue(size, buttonRadius, strokeRadius, iconSize, drawablePadding, tailIconSize, verticalPadding, horizontalPadding, BrateraTextStyle.subtitle_Large_Medium)
            }
        }
}

/**
 * The text button has no background, so it needs only the height, icon size, gap and text style.
 */
enum class BSTextButtonSize {
    Size32, Size36, Size40, Size44, Size48, Size52, Size56;

    /**
     * Looks up the BSButtonSize constant with the same name, e.g. Size40 here reads
     * BSButtonSize.Size40.value. If a constant is added here without a match in BSButtonSize,
     * valueOf throws IllegalArgumentException at runtime.
     */
    val value: BSButtonSizeValue
        get() = BSButtonSize.valueOf(name).value
}
