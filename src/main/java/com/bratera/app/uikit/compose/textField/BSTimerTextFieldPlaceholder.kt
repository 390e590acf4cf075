/*
 * Renders the one-line placeholder text inside the decoration box, coloured from the shared
 * TextFieldState and ended with an ellipsis when it is too long.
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

class BSTimerTextFieldPlaceholder(
    private val state: TextFieldState,
    private val thisRow: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Text(
            text = placeHolderText,
            style = BrateraTextStyle.subtitle_Small_Regular,
            color = state.values.placeHolderColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = textAlign,
            modifier = with(thisRow) {
                // align(Alignment.CenterVertically) is only available in RowScope, so the given
                // row scope is used to centre the text vertically. fillMaxWidth lets textAlign
                // work across the full width.
                Modifier.align(Alignment.CenterVertically)
            }
                .fillMaxWidth()
        )

    }

}
