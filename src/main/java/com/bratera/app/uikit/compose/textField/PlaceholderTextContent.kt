/*
 * Supplies the placeholder slot for the text field decoration. The returned lambda draws the hint
 * text on one line, cut with an ellipsis, centered vertically in the caller's row and filling its
 * width.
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

/**
 * This function is not composable itself; the caller's RowScope is passed in so the returned
 * content can use the row-only align modifier.
 */
internal fun PlaceholderTextContent(
    state: TextFieldState,
    thisRow: RowScope,
    placeHolderText: String,
): @Composable () -> Unit = {
    Text(
        text = placeHolderText,
        modifier = with(thisRow) { Modifier.align(Alignment.CenterVertically) }
            .fillMaxWidth(),
        color = state.values.placeHolderColor,
        style = BrateraTextStyle.subtitle_Small_Regular,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
