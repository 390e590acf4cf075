/*
 * Maps the selected flag of a filter tag to its background, border and text style, read from the
 * color scheme each time value is accessed.
 */
package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Immutable
class BSFilterTagStateValue(val backgroundColor: Color, val borderColor: Color, val textStyle: TextStyle)

/**
 * A selected filter tag gets the light primary surface, a primary border and bold text.
 */
enum class BSFilterTagState {
    Selected, UnSelected;

    val value: BSFilterTagStateValue
        get() = BrateraTheme.colorScheme.run {
            when (this@BSFilterTagState) {
                // Both states use a body_Small style, so selecting a tag changes only the font
                // weight, not the text size.
                Selected -> BSFilterTagStateValue(lightPrimarySurface, primaryBorder, BrateraTextStyle.body_Small_Bold)
                UnSelected -> BSFilterTagStateValue(whiteSurface, lightBorder, BrateraTextStyle.body_Small_Regular)
            }
        }
}
