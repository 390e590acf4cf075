/*
 * Fixes, for each search box height, the padding, the input, placeholder and category text styles,
 * and the category icon size. These are constructor arguments, evaluated once when the enum is
 * initialized, not rebuilt by a getter on each read.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraSearchBoxDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * Heights from BrateraSearchBoxDimens; the taller boxes get larger text and padding.
 */
enum class BSSearchBoxSize(
    val boxHeight: Dp,
    val paddings: PaddingValues,
    val inputTextStyle: TextStyle,
    val placeholderTextStyle: TextStyle,
    val categoryTextStyle: TextStyle,
    val categoryIconSize: Dp,
) {
    /**
     * Size_40 pads 8 dp on every side and uses the smaller body and caption steps with a 16 dp
     * category icon.
     */
    Size_40(
        BrateraSearchBoxDimens.heightSize_40, PaddingValues(horizontal = 8.dp, vertical = 8.dp),
        BrateraTextStyle.body_Small_Medium, BrateraTextStyle.body_Small_Regular, BrateraTextStyle.caption_large_Medium, 16.dp,
    ),
    Size_48(
        BrateraSearchBoxDimens.heightSize_48, PaddingValues(horizontal = 12.dp, vertical = 12.dp),
        BrateraTextStyle.body_Large_Medium, BrateraTextStyle.body_Large_Regular, BrateraTextStyle.body_Small_Medium, 20.dp,
    ),
    /**
     * Differs from Size_48 only in its height and in vertical padding, 14 dp instead of 12 dp.
     */
    Size_52(
        BrateraSearchBoxDimens.heightSize_52, PaddingValues(horizontal = 12.dp, vertical = 14.dp),
        BrateraTextStyle.body_Large_Medium, BrateraTextStyle.body_Large_Regular, BrateraTextStyle.body_Small_Medium, 20.dp,
    ),
}
