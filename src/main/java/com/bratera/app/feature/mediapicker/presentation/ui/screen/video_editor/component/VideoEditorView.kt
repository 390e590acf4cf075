/*
 * Lays out the video editor body: a square media view, a loading spinner overlaid while the state
 * reports loading, and a bottom row holding a single trim option. VideoEditorView only reads media
 * and loading from VideoEditorState and passes trim clicks up through its callback, so any state
 * change has to come from the caller.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component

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
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.feature.mediapicker.uikit.MediaView
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Renders the editor with VideoEditorState.defaultState and a no-op trim callback.
 */
@Preview(showBackground = true)
@Composable
private fun ImageEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        VideoEditorView(
            modifier = modifier,
            onTrimClick = {},
            videoEditorUiState = VideoEditorState.defaultState
        )
    }
}

@Composable
private fun VideoEditorOption(modifier: Modifier = Modifier, onTrimClick: () -> Unit) {
    // Wraps its content width, so the single item stays centered by the parent column instead of
    // stretching.
    Row(
        modifier = modifier.wrapContentWidth().padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24, vertical = BrateraTheme.dimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MediaOptionItem(
            icon = com.bratera.app.uikit.R.drawable.icon_compare_line_24dp,
            title = stringResource(R.string.trim),
            iconPadding = BrateraTheme.dimens.defaultDimens.padding_8,
            onItemClick = onTrimClick
        )
    }
}

@Composable
fun VideoEditorView(
    modifier: Modifier = Modifier,
    videoEditorUiState: VideoEditorState,
    onTrimClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24)
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stacks the spinner over the media view; children drawn later appear on top, so BSLoading
        // must stay after MediaView.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 1f aspect ratio keeps the media square within the full available width.
            MediaView(
                modifier = Modifier.aspectRatio(1f),
                autoVideoPlay = false,
                showVideoControls = true,
                media = videoEditorUiState.media
            )
            if (videoEditorUiState.loading) {
                // Its own align(Center) overrides the box's TopStart alignment for this child
                // only.
                BSLoading(modifier = Modifier.align(Alignment.Center))
            }
        }
        // Takes the leftover height, pushing the option row to the bottom; this works only when
        // the caller's modifier bounds the column's height.
        Spacer(Modifier.weight(1f))
        VideoEditorOption(onTrimClick = onTrimClick)
    }
}
