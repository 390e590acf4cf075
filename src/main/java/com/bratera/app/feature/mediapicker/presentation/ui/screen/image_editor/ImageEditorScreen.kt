/*
 * Runs the image editor screen. It loads the chosen media from the shared MediaPickerViewModel
 * into an ImageEditorViewModel, then renders from that view model's state and reacts to its
 * one-shot effects. The toolbar, bottom bar, system back and content callbacks all call the editor
 * view model. Its effects then leave the screen, show a confirm sheet, or hand the edited media
 * back to the picker view model. Each handled effect is cleared, except the confirm sheet, which
 * stays until it is dismissed or confirmed.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component.ImageCropperView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component.ImageEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect.ImageEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.EditorBottomBar
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Shows either the cropper or the plain editor, depending on state.showCropper, and passes each
 * one only the callbacks it uses.
 */
@Composable
private fun ImageEditorContent(
    modifier: Modifier = Modifier,
    state: ImageEditorState,
    onRotateClick: () -> Unit,
    onCropClick: () -> Unit,
    onApplyCropClick: () -> Unit,
    onImageCropped: (Bitmap) -> Unit,
    onCancelCropClick: () -> Unit,
) {
    if (state.showCropper)
        // Pressing apply only triggers the loading callback. The cropped Bitmap comes back later
        // through onImageCropped.
        ImageCropperView(
            modifier = modifier,
            imageEditorUiState = state,
            onImageCropped = onImageCropped,
            onApplyCropClick = onApplyCropClick,
            onCancelCropClick = onCancelCropClick
        )
    else
        ImageEditorView(
            modifier = modifier,
            imageEditorUiState = state,
            onCropClick = onCropClick,
            onRotateClick = onRotateClick
        )
}


@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun ImageEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {

    }
}

/**
 * selectMediaId must identify media that mediaPickerViewModel.getMedia can return.
 */
@Composable
fun ImageEditorScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    selectMediaId: Long,
    imageEditorViewModel: ImageEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit
) {
    val state = imageEditorViewModel.uiState.collectAsState().value
    // The Unit key makes this run once per entry into composition. It checks the state seen on
    // that first composition, so a view model already holding this media id keeps its current
    // edits.
    LaunchedEffect(Unit) {
        // Only reload when a different media is selected
        if (state.media.id != selectMediaId) {
            imageEditorViewModel.setInitialState(
                media = mediaPickerViewModel.getMedia(selectMediaId),
                mediaPickerOption = mediaPickerViewModel.mediaPickerOption
            )
        }
    }
    // System back and the toolbar back icon both call onBackClick, so the view model decides what
    // happens in both cases.
    BackHandler {
        imageEditorViewModel.onBackClick()
    }
    // The null initial value means no effect is handled until the view model emits one.
    val effect = imageEditorViewModel.effect.collectAsState(null).value
    effect?.let { effect ->
        when (effect) {
            is ImageEditorEffect.NavigateToBack -> {
                navigateToBack.invoke()
                // Clearing the effect after navigating stops a later recomposition from seeing
                // NavigateToBack and navigating again.
                imageEditorViewModel.clearEffect()
            }

            is ImageEditorEffect.ShowCancelEditingBottomSheet -> {
                // The sheet stays shown as long as this effect is current. Dismissing it clears
                // the effect, and confirming it calls the view model's navigateToBack.
                ConfirmBottomSheet(
                    title = stringResource(R.string.delete_bottom_sheet_title),
                    message = stringResource(R.string.message_bottom_sheet_title),
                    onConfirmClick = imageEditorViewModel::navigateToBack,
                    onDismissRequest = imageEditorViewModel::clearEffect
                )
            }

            is ImageEditorEffect.ApplyChanges -> {
                // Passes the media as it is in the state read on this composition, before leaving
                // the screen.
                mediaPickerViewModel.editMedia(state.media)
                navigateToBack.invoke()
                imageEditorViewModel.clearEffect()
            }
        }
    }

    // The bottom bar is hidden while the cropper is open, and one flag disables both of its
    // buttons. Its cancel button calls navigateToBack directly rather than going through
    // onBackClick.
    Scaffold(
        topBar = {
            BSToolbar(
                title = state.toolbarTitle,
                onBackIconClick = imageEditorViewModel::onBackClick
            )
        },
        bottomBar = {
            if (!state.showCropper)
                EditorBottomBar(
                    disableConfirmButton = state.disableCancelAndConfirmButtons,
                    disableCancelButton = state.disableCancelAndConfirmButtons,
                    onConfirmClick = imageEditorViewModel::onConfirmClick,
                    onCancelClick = imageEditorViewModel::navigateToBack
                )
        }
    ) { paddingValue ->
        ImageEditorContent(
            modifier = Modifier
                .background(BrateraTheme.colorScheme.whiteSurface)
                .padding(paddingValue)
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_24),
            state = state,
            onRotateClick = imageEditorViewModel::rotateImage,
            onCropClick = imageEditorViewModel::showCropperView,
            onApplyCropClick = imageEditorViewModel::showLoading,
            onImageCropped = imageEditorViewModel::applyCrop,
            onCancelCropClick = imageEditorViewModel::onBackClick
        )
    }
}
