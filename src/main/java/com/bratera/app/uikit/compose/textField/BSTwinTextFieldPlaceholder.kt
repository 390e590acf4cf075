/*
 * Renders the decoration box's placeholder as a single line in the theme's small regular subtitle
 * style. Its color comes from state.values.placeHolderColor, and text that overflows is cut with
 * an ellipsis.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

internal class BSTwinTextFieldPlaceholder(
    private val state: TextFieldState,
    private val thisRow: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {
        Text(
            text = placeHolderText,
            color = state.values.placeHolderColor,
            style = BrateraTextStyle.subtitle_Small_Regular,
            modifier = with(thisRow) {
                Modifier.align(Alignment.CenterVertically)
            }.fillMaxWidth(),
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
