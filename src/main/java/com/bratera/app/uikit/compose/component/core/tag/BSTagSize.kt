/*
 * For each tag size, picks the text style and close-icon drawable, bundled into a BSTagSizeValue
 * that is rebuilt on every read of value.
 */
package com.bratera.app.uikit.compose.component.core.tag

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

@Immutable
class BSTagSizeValue(val textStyle: TextStyle, @DrawableRes val closeIcon: Int)

/**
 * Text style and close icon of each tag size, as in the view BSTagSize.
 */
enum class BSTagSize {
    Small, Medium, Large;

    val value: BSTagSizeValue
        get() = when (this) {
            // Small and Medium share the 16 dp icon. Their styles are also equal in size and
            // weight, since caption_large_Medium and body_Small_Medium are both textSize_12
            // Medium. Only Large differs.
            Small -> BSTagSizeValue(BrateraTextStyle.caption_large_Medium, R.drawable.icon_close_gray_16dp)
            Medium -> BSTagSizeValue(BrateraTextStyle.body_Small_Medium, R.drawable.icon_close_gray_16dp)
            Large -> BSTagSizeValue(BrateraTextStyle.body_Large_Medium, R.drawable.icon_close_gray_20dp)
        }
}
