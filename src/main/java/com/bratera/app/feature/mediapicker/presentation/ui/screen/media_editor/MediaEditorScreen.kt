/*
 * Renders the media editor screen from two view models: the picker view model holds the selected
 * media list, and the editor view model holds screen state, compression progress and one-shot
 * effects. Each change to the selection is pushed into the editor view model through updateUi.
 * User actions call editor view model methods, which emit effects. The effect block turns each
 * effect into picker view model calls, navigation callbacks, snackbars or bottom sheets. Each
 * effect then stays in place until clearEffect is called, so handlers that act at once must clear
 * it themselves.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.CompressorErrorBottomSheet
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.MediaEditorBottomBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.MediaEditorOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.showDeleteSnackBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.showUndoEditSnackBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager.MediaEditorSelectionPager
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect.MediaEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.MediaEditorState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.MediaPickerLoadingDialog
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The picker view model comes from the caller rather than Hilt, so the selection shown here is
 * whatever that instance holds, while the editor view model is resolved per destination by
 * hiltViewModel.
 */
@Composable
fun MediaEditorScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    mediaEditorViewModel: MediaEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToMediaSelectionScreen: () -> Unit,
    navigateToImageEditorScreen: (Long) -> Unit,
    navigateToVideoEditorScreen: (Long) -> Unit
) {
    // The context is needed both for the snackbars and for prepareMediaFlow when Done is pressed.
    val context      = LocalContext.current
    val selectedFileList by mediaPickerViewModel.selectedMediaCollection.collectAsState()
    val viewState by mediaEditorViewModel.uiState.collectAsState()
    val compressProgress by mediaEditorViewModel.compressProgress.collectAsState()

    // Keyed on the list, so it runs again after every delete, undo or edit that replaces the
    // collection; an empty list is skipped, which leaves the editor state at its last values once
    // everything is removed.
    LaunchedEffect(selectedFileList) {
        if (selectedFileList.isNotEmpty()) mediaEditorViewModel.updateUi(
            selectedFileList,
            mediaPickerViewModel.mediaPickerOption.maxSelectableType
        )
    }

    // A non-null progress shows the compression dialog, and going back to null removes it on the
    // next recomposition.
    compressProgress?.let {
        MediaPickerLoadingDialog(
            progressValue = it,
            title = stringResource(R.string.compress)
        )
    }

    // One-shot effects are cleared once they have been handled
    mediaEditorViewModel.effect.collectAsState(initial = null).value?.let { effect ->
        when (effect) {
            is MediaEditorEffect.DeleteSelectedMedia -> {
                // The picker view model removes the item first so the pager updates, and the
                // snackbar's action restores it through undoLastDeleteMedia; without clearEffect
                // the next recomposition would see the same effect and delete again.
                mediaPickerViewModel.deleteMedia(effect.media)
                showDeleteSnackBar(context, effect.media) { mediaPickerViewModel.undoLastDeleteMedia() }
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.ShowDeleteBottomSheet -> {
                // No clearEffect here, because the sheet must stay composed while shown;
                // confirming drops the whole selection and hands navigation back to the editor
                // view model, and dismissing only clears the effect.
                ConfirmBottomSheet(
                    title = stringResource(if (viewState.selectedMedia.isVideo) R.string.delete_video else R.string.delete_pic),
                    message = stringResource(R.string.delete_bottom_sheet_description),
                    onConfirmClick = {
                        mediaPickerViewModel.clearSelectedMedia()
                        mediaEditorViewModel.navigateToBack()
                    },
                    onDismissRequest = mediaEditorViewModel::clearEffect,
                )
            }
            is MediaEditorEffect.UndoEditMedia -> {
                // The edit is reverted in the picker's list, and the snackbar offers
                // revertLastEditMedia to reapply it.
                mediaPickerViewModel.undoEditMedia(effect.media)
                showUndoEditSnackBar(context, effect.media, mediaPickerViewModel::revertLastEditMedia)
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.NavigateToBack -> {
                navigateToBack()
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.NavigateToMediaSelectionScreen -> {
                navigateToMediaSelectionScreen()
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.NavigateToImageEditorScreen -> {
                // The media id is passed as is to the caller's route, and the effect is cleared
                // right after so the navigation fires once.
                navigateToImageEditorScreen.invoke(effect.mediaId)
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.NavigateToVideoEditorScreen -> {
                navigateToVideoEditorScreen.invoke(effect.mediaId)
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.FinishMediaPicker -> {
                // The prepared items become the picker's result; what happens to the screen after
                // that is left to the picker view model.
                mediaPickerViewModel.setMediaResult(effect.mediaItems)
                mediaEditorViewModel.clearEffect()
            }
            is MediaEditorEffect.ShowErrorCompressorBottomSheet -> {
                // This call sits in the composable body, so it runs on each recomposition while
                // the effect stands; the picker's list then holds these items whether the user
                // confirms (the same items become the result) or dismisses the sheet.
                mediaPickerViewModel.updateMediaItems(effect.mediaItems)
                CompressorErrorBottomSheet(
                    onConfirmClick = {
                        mediaPickerViewModel.setMediaResult(effect.mediaItems)
                        mediaEditorViewModel.clearEffect()
                    },
                    onDismissRequest = { mediaEditorViewModel.clearEffect() }
                )
            }
            else -> {}
        }
    }

    // Done sends the current selection and the picker options to prepareMediaFlow, and the back
    // icon goes through onBackPressHandler rather than navigating directly, so the editor view
    // model decides the outcome through effects.
    Scaffold(
        topBar = {
            BSToolbar(
                title = stringResource(R.string.pics_and_videos),
                onBackIconClick = mediaEditorViewModel::onBackPressHandler
            )
        },
        bottomBar = {
            MediaEditorBottomBar(
                buttonTitle = stringResource(R.string.done),
                onDoneButtonClick = {
                    mediaEditorViewModel.prepareMediaFlow(
                        context,
                        selectedFileList,
                        mediaPickerViewModel.mediaPickerOption
                    )
                }
            )
        }
    ) { paddingValues ->
        if (!viewState.initialScreen)
            // The spinner shows until the state's initialScreen flag becomes true.
            BSLoading(modifier = Modifier.padding(paddingValues))
        else
            MediaEditorContent(
                modifier = Modifier.padding(paddingValues),
                mediaEditorUiState = viewState,
                selectedMediaCollection = selectedFileList,
                onEditClick = mediaEditorViewModel::navigateToEditor,
                onDeleteClick = { mediaEditorViewModel.onDeleteClick(selectedFileList) },
                onUndoClick = mediaEditorViewModel::undoEditMedia,
                onAddMediaClick = mediaEditorViewModel::onAddMediaClick,
                onMediaSelected = mediaEditorViewModel::setSelectedMedia
            )
    }
}

/**
 * Stateless: it draws only from the state and list it is given, and every user action goes back
 * out through the callbacks.
 */
@Composable
private fun MediaEditorContent(
    modifier: Modifier = Modifier,
    mediaEditorUiState: MediaEditorState,
    selectedMediaCollection: List<Media>,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onUndoClick: () -> Unit,
    onAddMediaClick: () -> Unit,
    onMediaSelected: (Media) -> Unit,
) {
    Column(
        modifier = modifier.background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the pager all the height the options row leaves over, so the options
        // stay pinned under it at their natural height.
        MediaEditorSelectionPager(
            modifier = Modifier.fillMaxWidth().weight(1f),
            mediaItems = selectedMediaCollection,
            disableAddMediaButton = mediaEditorUiState.disableAddMediaButton,
            onMediaSelected = onMediaSelected,
            onAddMediaClick = onAddMediaClick
        )
        // The options act on selectedMedia from the editor state, and the pager sets that value
        // through onMediaSelected, so delete, edit and undo follow the item last picked in the
        // pager.
        MediaEditorOption(
            selectedMedia = mediaEditorUiState.selectedMedia,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick,
            onUndoClick = onUndoClick
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MediaEditorContentPreview(modifier: Modifier = Modifier) {
    BrateraTheme {
    }
}
