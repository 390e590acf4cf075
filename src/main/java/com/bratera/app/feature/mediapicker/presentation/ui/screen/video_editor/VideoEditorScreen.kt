/*
 * Hosts the video editing screen, which connects a per-screen VideoEditorViewModel to the shared
 * MediaPickerViewModel that owns the selected media. On entry it seeds the editor from the
 * picker's media and options, then renders from the editor's uiState. One-shot effects from the
 * editor drive navigation, a cancel-confirmation sheet, and writing the edited media back to the
 * picker. The content switches between a preview view and a trimmer view based on the showTrimmer
 * flag.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component.VideoEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component.VideoTrimmerView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect.VideoEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.EditorBottomBar
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.trimmer.TrimParams

@Composable
internal fun VideoEditorScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    selectMediaId: Long,
    videoEditorViewModel: VideoEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
) {
    val context = LocalContext.current
    val uiState by videoEditorViewModel.uiState.collectAsState()

    // Reinitialise the editor only when a different media has been selected
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition and compares against
        // the uiState read at that moment; a later change of selectMediaId does not re-run it.
        if (uiState.media.id != selectMediaId) {
            videoEditorViewModel.setInitialState(
                mediaPickerViewModel.getMedia(selectMediaId),
                mediaPickerViewModel.mediaPickerOption,
            )
        }
    }

    BackHandler {
        videoEditorViewModel.onBackClick()
    }

    // The initial null has no matching branch below, so until an effect arrives nothing extra is
    // drawn.
    val effect by videoEditorViewModel.effect.collectAsState(initial = null)

    // Effects are handled directly in composition. The one-shot branches call clearEffect after
    // acting so that a recomposition does not repeat the navigation or the edit.
    when (effect) {
        is VideoEditorEffect.NavigateToBack -> {
            navigateToBack()
            videoEditorViewModel.clearEffect()
        }

        is VideoEditorEffect.ShowCancelEditingBottomSheet -> {
            // The sheet stays on screen for as long as this effect remains current. Confirming
            // goes through navigateToBack, and dismissing clears the effect, which removes the
            // sheet.
            ConfirmBottomSheet(
                title = stringResource(R.string.delete_bottom_sheet_title),
                message = stringResource(R.string.message_bottom_sheet_title),
                onConfirmClick = { videoEditorViewModel.navigateToBack() },
                onDismissRequest = { videoEditorViewModel.clearEffect() },
            )
        }

        is VideoEditorEffect.ApplyChanges -> {
            // The edited media must reach the picker before leaving the screen, because it is read
            // from this screen's uiState.
            mediaPickerViewModel.editMedia(uiState.media)
            navigateToBack()
            videoEditorViewModel.clearEffect()
        }

        else -> {
        }
    }


    Scaffold(
        topBar = {
            BSToolbar(
                title = uiState.toolbarTitle,
                onBackIconClick = { videoEditorViewModel.onBackClick() })
        },
        bottomBar = {
            if (!uiState.showTrimmer) {
                // While the trimmer is shown, no bottom bar is drawn. Cancel here calls
                // navigateToBack directly rather than onBackClick, unlike the toolbar and system
                // back.
                EditorBottomBar(
                    disableCancelButton = uiState.disableCancelAndConfirmButtons,
                    disableConfirmButton = uiState.disableCancelAndConfirmButtons,
                    onConfirmClick = { videoEditorViewModel.onConfirmClick() },
                    onCancelClick = { videoEditorViewModel.navigateToBack() },
                )
            }
        },
    ) { paddingValues ->
        VideoEditorContent(
            modifier = Modifier
                .background(BrateraTheme.colorScheme.whiteSurface)
                .padding(paddingValues)
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
            state = uiState,
            onTrimClick = videoEditorViewModel::onTrimClick,
            onApplyTrimClick = { trimParams ->
                videoEditorViewModel.onApplyTrimClick(context, trimParams)
            },
            onCancelTrimClick = videoEditorViewModel::onBackClick,
            cancelTrimmerJob = videoEditorViewModel::cancelTrimmerJob,
            clearTrimError = videoEditorViewModel::trimVideoErrorHasBeenReceived,
        )
    }
}

@Composable
private fun VideoEditorContent(
    modifier: Modifier = Modifier,
    state: VideoEditorState,
    onTrimClick: () -> Unit,
    onApplyTrimClick: (TrimParams) -> Unit,
    onCancelTrimClick: () -> Unit,
    cancelTrimmerJob: () -> Unit,
    clearTrimError: () -> Unit,
) {
    // showTrimmer alone picks between the trimmer view, which gets the trim callbacks, and the
    // plain editor view, which only needs onTrimClick.
    if (state.showTrimmer) {
        VideoTrimmerView(
            modifier = modifier,
            videoEditorUiState = state,
            onCancelTrimClick = onCancelTrimClick,
            cancelTrimmerJob = cancelTrimmerJob,
            onApplyTrimClick = onApplyTrimClick,
            clearTrimError = clearTrimError,
        )
    } else {
        VideoEditorView(
            modifier = modifier,
            videoEditorUiState = state,
            onTrimClick = onTrimClick,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun VideoEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
        VideoEditorContent(
            modifier = modifier,
            state = VideoEditorState.defaultState.copy(showTrimmer = true),
            onTrimClick = {},
            onApplyTrimClick = {},
            onCancelTrimClick = {},
            cancelTrimmerJob = {},
            clearTrimError = {},
        )
    }
}
