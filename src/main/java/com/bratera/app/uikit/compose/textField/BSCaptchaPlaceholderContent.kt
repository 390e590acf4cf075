/*
 * Draws the captcha field's placeholder as one ellipsized line in the theme's small subtitle
 * style, colored by the shared state's placeholder color.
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

internal class BSCaptchaPlaceholderContent(
    private val state: TextFieldState,
    private val scope: RowScope,
    private val placeHolderText: String,
    private val textAlign: TextAlign,
) {

    @Composable
    operator fun invoke() {
        Text(
            modifier = scope.run {
                // Modifier.align exists only inside RowScope, so scope.run gives access to it to
                // center the text vertically in the row; fillMaxWidth lets textAlign position the
                // text across the whole width.
                Modifier
                    .align(
                        alignment = Alignment.CenterVertically,
                    )
                    .fillMaxWidth()
            },
            text = placeHolderText,
            style = BrateraTextStyle.subtitle_Small_Regular,
            color = state.values.placeHolderColor,
            maxLines = 1,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
        )
    }

}
