/*
 * Draws the image editor's body: a square preview of the state's media with an optional loading
 * spinner over it, and a row of rotate and framing actions below. The screen passes in the state
 * and both click callbacks. This code only reads `imageEditorUiState` and passes taps on to the
 * caller, so rotating or cropping happens in the callers.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ImageEditorView(
    modifier: Modifier = Modifier,
    imageEditorUiState: ImageEditorState,
    onCropClick: () -> Unit,
    onRotateClick: () -> Unit
) {
    // Padding comes before `background`, so the 24dp side margins stay unpainted and
    // `fillMaxWidth` fills only the inset width.
    Column(
        modifier = modifier
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // `aspectRatio(1f)` makes the preview as tall as it is wide, so an inset width of
            // 300dp gives a 300×300dp preview.
            MediaView(
                modifier = Modifier.aspectRatio(1f),
                media = imageEditorUiState.media,
                false
            )
            // The spinner is drawn after `MediaView` in the same `Box`, so it sits on top of the
            // image. It is centred through its own `align` even though the `Box` default is
            // top-start.
            if (imageEditorUiState.loading) {
                BSLoading(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
        // The weighted spacer takes the Column height left after the preview, pushing the options
        // row to the bottom.
        Spacer(Modifier.weight(1f))
        ImageEditorOption(onRotateClick = onRotateClick, onCropClick = onCropClick)
    }
}

@Composable
private fun ImageEditorOption(
    modifier: Modifier = Modifier,
    onRotateClick: () -> Unit,
    onCropClick: () -> Unit
) {
    // `wrapContentWidth` keeps the row only as wide as its two items, so the parent's centre
    // alignment centres them as a group.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_8,
            ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_42),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediaOptionItem(
            title = stringResource(R.string.rotate),
            icon = com.bratera.app.uikit.R.drawable.icon_refresh,
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_8,
            onItemClick = onRotateClick
        )
        MediaOptionItem(
            title = stringResource(R.string.framing),
            icon = com.bratera.app.uikit.R.drawable.icon_crop,
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_8,
            onItemClick = onCropClick
        )
    }
}

/**
 * Renders the view with the default state and no-op callbacks for the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun ImageEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        ImageEditorView(
            modifier = modifier,
            imageEditorUiState = ImageEditorState.defaultState,
            onCropClick = {},
            onRotateClick = {}
        )
    }
}
