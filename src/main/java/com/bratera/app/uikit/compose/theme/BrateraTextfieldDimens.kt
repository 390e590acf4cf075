/*
 * Static sizes for text fields, covering paddings, icon sizes, end box title width limits, divider
 * and border widths, corner radii and the captcha box. All values are in dp except one plain
 * character count.
 */
package com.bratera.app.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * This object holder of BrateraTextfield dimens that considers all static paddings of textfields
 */
@Immutable
object BrateraTextfieldDimens {
    /**
     * Start padding is 12 dp and end padding is 8 dp, so the field is not symmetric.
     */
    val textFieldPadding = 12.dp
    val textFieldPaddingEnd = 8.dp
    val heightSpace = 8.dp
    val twinDividerThickness = 2.dp
    val endBoxEndPadding = 12.dp
    val titleIconSize = 20.dp
    val titleIconSpace = 4.dp
    val captionIconSize = 16.dp
    val captionIconSpace = 4.dp
    val endBoxTitleSpace = 8.dp
    val endBoxIconSize = 24.dp
    val endBoxTitleMaxWidth = 80.dp
    val twinEndBoxTitleMaxWidth = 100.dp
    val dividerHeight = 18.dp
    val dividerSpace = 12.dp
    val dividerThickness = 1.dp
    val mainBorderWidth = 2.dp
    val secondBorderWidth = 3.dp
    /**
     * This equals mainBorderWidth plus secondBorderWidth (2 + 3 = 5 dp).
     */
    val mainBorderWidthWhenSecondBorderVisible = 5.dp
    val roundedCorner = 8.dp
    val maxCharStartPadding = 12.dp
    val maxCharacterPadding = 2.dp
    val requiredIconSize = 12.dp
    /**
     * This is a plain Int count of characters, not a dp size.
     */
    val maxCharacterDefaultAmount = 250
    val linksRoundedCorner = 3.dp
    val linksEndBoxPadding = 4.dp
    val linksEndBoxTitlePadding = 8.dp
    val linksEndBoxTitleMaxWidth = 90.dp
    val paragraphTextFieldHeight = 80.dp
    val captchaEndBoxSpace = 8.dp
    val captchaEndBoxHeight = 40.dp
    val captchaEndBoxWidth = 120.dp
    val captchaEndBoxEndPadding = 4.dp
    val endBoxCornerRadius = 4.dp
}
