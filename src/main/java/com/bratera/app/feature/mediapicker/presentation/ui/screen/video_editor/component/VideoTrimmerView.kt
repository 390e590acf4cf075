/*
 * Renders a video trim screen: a trimmer player over the media's original URI, a loading dialog
 * while a trim runs, and a row with apply and close icons. The player reports each range change
 * into remembered local state, and only the apply icon passes that range upward. Errors flow the
 * other way: a non-null trimmerError shows a snackbar, then clearTrimError is called so the state
 * can reset. Media, duration bounds, loading and progress are all read from VideoEditorState,
 * which this view never changes itself.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaCircleIcon
import com.bratera.app.feature.mediapicker.uikit.MediaPickerLoadingDialog
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.trimmer.BSVideoTrimmerPlayer
import com.bratera.app.uikit.compose.video.trimmer.TrimParams

/**
 * The caller owns all editor state; this view reads it and reports user actions through the
 * callbacks: onApplyTrimClick for the check icon, onCancelTrimClick for the close icon, and
 * cancelTrimmerJob when the loading dialog is dismissed.
 */
@Composable
fun VideoTrimmerView(
    modifier: Modifier = Modifier,
    videoEditorUiState: VideoEditorState,
    onCancelTrimClick: () -> Unit,
    cancelTrimmerJob: () -> Unit,
    onApplyTrimClick: (trimParams: TrimParams) -> Unit,
    clearTrimError: () -> Unit
) {
    // Remembered state: it keeps the last reported range across recompositions.
    var trimParams by remember { mutableStateOf(TrimParams()) }
    // Read here during composition because the LaunchedEffect body is not composable and cannot
    // read LocalContext.current itself.
    val context = LocalContext.current
    // This runs as an effect keyed on trimmerError, so the snackbar shows once per new error;
    // clearTrimError() follows each show.
    LaunchedEffect(videoEditorUiState.trimmerError) {
        // When the error is cleared to null, the effect restarts with a null key and this block is
        // skipped.
        videoEditorUiState.trimmerError?.let {
            BSSnackbar(context).create(
                it,
                BSSnackbarType.ERROR,
                BSSnackbarLength.LONG
            ).show()
            // Resetting the key to null lets the same message show again later, since the key then
            // changes from null back to it; without this, an identical repeated error would not
            // restart the effect.
            clearTrimError()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The callback only stores the range; the trim itself starts when the apply icon is
            // pressed.
            BSVideoTrimmerPlayer(
                videoUri = videoEditorUiState.media.originalUri,
                minDuration = videoEditorUiState.trimmerParams.trimmerMinDuration,
                maxDuration = videoEditorUiState.trimmerParams.trimmerMaxDuration,
                onTrimParamsChanged = {
                    trimParams = it
                }
            )
            // The dialog stays up for as long as loading is true; dismissing it cancels the job
            // instead of only hiding it.
            if (videoEditorUiState.loading) {
                MediaPickerLoadingDialog(
                    onDismissRequest = cancelTrimmerJob,
                    progressValue = videoEditorUiState.trimmerProgress.toFloat(),
                    title = stringResource(com.bratera.app.feature.mediapicker.R.string.trimming),
                    cancelable = true
                )
            }
        }
        // The padding is applied twice, so the top gap is 20 plus 24, which is 44, and the bottom
        // gap is 24.
        Row(
            modifier = Modifier
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_20)
                .fillMaxWidth()
                .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_24),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Placed first, so SpaceBetween puts the apply icon at the start of the row and the
            // close icon at the end.
            MediaCircleIcon(
                painter = painterResource(com.bratera.app.uikit.R.drawable.icon_check)
            ) {
                // Sends the last range that onTrimDurationChange reported, or
                // the default TrimParams() if none was reported.
                onApplyTrimClick(trimParams)
            }
            MediaCircleIcon(
                painter = painterResource(com.bratera.app.uikit.R.drawable.icon_close_fill_24dp),
                onClick = { onCancelTrimClick() }
            )
        }
    }
}

/**
 * Draws the view with the default editor state and no-op callbacks, so no snackbar, trim or cancel
 * happens.
 */
@Preview(showBackground = true,)
@Composable
private fun VideoTrimmerViewPreview() {
    BrateraTheme {
        VideoTrimmerView(
            videoEditorUiState = VideoEditorState.defaultState,
            onCancelTrimClick = {},
            cancelTrimmerJob = {},
            onApplyTrimClick = {},
            clearTrimError = {}
        )
    }
}
