package com.bratera.app.uikit.component.core.textfield

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * What the type strip beside the edit text shows. Sizes are in dp: dividerHeight is the height of
 * the divider between the edit text and the strip (null: no divider), editTextMargin the margin
 * around both. The tf_type XML attribute selects entries by ordinal.
 */
enum class BSTextFieldType(
    val textTypography: BSTextViewTypography?,
    @ColorRes val textColor: Int?,
    @ColorRes val disableColor: Int,
    @DrawableRes val iconLeft: Int,
    val iconMarginRight: Int?,
    val dividerHeight: Int?,
    val editTextMargin: Int,
) {
    Default(null, null, R.color.blackGrayWhite_400, 0, null, null, 12),
    TextField(null, null, R.color.blackGrayWhite_400, 0, null, null, 12),
    Timer(
        BSTextViewTypography.BodyLargeMedium, R.color.blackGrayWhite_600, R.color.blackGrayWhite_400,
        R.drawable.icon_clock6_gray_20dp, 4, 18, 12,
    ),
    Link(
        BSTextViewTypography.BodySmallMedium, R.color.blackGrayWhite_700, R.color.blackGrayWhite_400,
        0, null, null, 8,
    ),
    Twin(
        BSTextViewTypography.BodyLargeMedium, R.color.blackGrayWhite_800, R.color.blackGrayWhite_400,
        R.drawable.icon_arrow_down_line_20dp, 4, 18, 12,
    ),
    Paragraph(null, null, R.color.blackGrayWhite_400, 0, null, null, 12),
    SingleSelect(
        BSTextViewTypography.BodyLargeRegular, R.color.blackGrayWhite_600, R.color.blackGrayWhite_400,
        R.drawable.icon_arrow_down_line_24dp, 4, 18, 12,
    ),
    MultiSelect(
        BSTextViewTypography.BodyLargeRegular, R.color.blackGrayWhite_600, R.color.blackGrayWhite_400,
        R.drawable.icon_arrow_down_line_24dp, 4, 18, 12,
    ),
}
