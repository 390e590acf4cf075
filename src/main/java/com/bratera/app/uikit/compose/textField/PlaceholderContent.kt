/*
 * Draws the placeholder as one vertically centred line of text across the full width of the
 * enclosing row, coloured by the current TextFieldState.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

internal class PlaceholderContent(
    private val state: TextFieldState,
    private val scope: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign
) {
    /**
     * Runs inside the supplied RowScope because align(Alignment.CenterVertically) is a Row-only
     * modifier, so the scope must come from an enclosing Row.
     */
    @Composable
    operator fun invoke() = with(scope) {
        // Text longer than the width is cut to a single line ending in an ellipsis.
        Text(
            text = placeHolderText,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .fillMaxWidth(),
            color = state.values.placeHolderColor,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrateraTextStyle.subtitle_Small_Regular
        )
    }
}
