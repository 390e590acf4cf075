/*
 * Defines the design-system text styles as fixed TextStyle values, built once when the object
 * initializes. Every style goes through style, so each sets only font family, weight and size.
 * Everything else, such as line height and color, stays at the TextStyle defaults.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Typography steps of the design system, in Bratera_Font: the same steps as the view-based
 * BSTextViewTypography (heading2 20, heading4 16, subtitle 16/14, body 14/12, caption 12/10 sp).
 */
@Immutable
object BrateraTextStyle {
    /**
     * The only step given as a literal, 20.sp; all the others read their size from
     * BrateraTextDimens.
     */
    val heading2_Bold = style(20.sp, FontWeight.Bold)
    val heading4_Bold = style(BrateraTextDimens.textSize_16, FontWeight.Bold)
    /**
     * Same size and weight as subtitle_Large_Medium below, yet each is its own value, so editing
     * one leaves the other unchanged.
     */
    val heading4_Medium = style(BrateraTextDimens.textSize_16, FontWeight.Medium)

    val subtitle_Large_Medium = style(BrateraTextDimens.textSize_16, FontWeight.Medium)
    val subtitle_Small_Bold = style(BrateraTextDimens.textSize_14, FontWeight.Bold)
    val subtitle_Small_Medium = style(BrateraTextDimens.textSize_14, FontWeight.Medium)
    val subtitle_Small_Regular = style(BrateraTextDimens.textSize_14, FontWeight.Normal)

    /**
     * The body_Large steps repeat subtitle_Small at textSize_14. Likewise, body_Small_Medium and
     * body_Small_Regular equal caption_large_Medium and caption_large_Regular.
     */
    val body_Large_Bold = style(BrateraTextDimens.textSize_14, FontWeight.Bold)
    val body_Large_Medium = style(BrateraTextDimens.textSize_14, FontWeight.Medium)
    val body_Large_Regular = style(BrateraTextDimens.textSize_14, FontWeight.Normal)
    val body_Small_Bold = style(BrateraTextDimens.textSize_12, FontWeight.Bold)
    val body_Small_Medium = style(BrateraTextDimens.textSize_12, FontWeight.Medium)
    val body_Small_Regular = style(BrateraTextDimens.textSize_12, FontWeight.Normal)

    val caption_large_Medium = style(BrateraTextDimens.textSize_12, FontWeight.Medium)
    val caption_large_Regular = style(BrateraTextDimens.textSize_12, FontWeight.Normal)
    val caption_Small_Bold = style(BrateraTextDimens.textSize_10, FontWeight.Bold)
    val caption_Small_Medium = style(BrateraTextDimens.textSize_10, FontWeight.Medium)
    val caption_Small_Regular = style(BrateraTextDimens.textSize_10, FontWeight.Normal)

    private fun style(fontSize: TextUnit, fontWeight: FontWeight) =
        TextStyle(fontFamily = Bratera_Font, fontWeight = fontWeight, fontSize = fontSize)
}
