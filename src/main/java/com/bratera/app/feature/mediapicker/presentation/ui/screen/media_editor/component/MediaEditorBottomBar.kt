/*
 * Draws the media editor's footer: a full-width divider above a single full-width button whose
 * label and click action come from the caller. The caller's modifier styles only the outer column,
 * and the button is laid out with its own padding.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun MediaEditorBottomBar(
    modifier: Modifier = Modifier,
    buttonTitle: String,
    onDoneButtonClick: () -> Unit
) {
    // The white surface background is painted on the caller's modifier, so any size or padding the
    // caller adds also covers the divider and button area.
    Column(
        modifier = modifier.background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider spans the full width so it sits along the top edge of the bar, separating it
        // from the content above.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = BrateraTheme.colorScheme.divider
        )
        // The button's modifier is built here rather than taken from the caller, so the 24
        // horizontal and 12 vertical theme paddings always apply around it.
        BSButton(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                    vertical = BrateraTheme.dimens.defaultDimens.padding_12
                ),
            buttonTitle,
            onClick = onDoneButtonClick
        )
    }
}

/**
 * Preview that renders the bar inside the app theme with the "done" label and a click handler that
 * does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun MediaEditorBottomBarPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        MediaEditorBottomBar(buttonTitle = stringResource(R.string.done), onDoneButtonClick = {})
    }
}
