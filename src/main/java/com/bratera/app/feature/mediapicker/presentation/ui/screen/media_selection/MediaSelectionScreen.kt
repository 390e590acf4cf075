/*
 * Implements the media picker's selection screen: it collects the picker's shared album, media and
 * selection state plus this screen's UI state, and shows a paged grid of media with a top bar and
 * a counter bottom bar. User actions go to MediaSelectionViewModel handlers, most of which receive
 * the current selection and answer by emitting a single effect. The screen turns that effect into
 * navigation, a snackbar, a camera capture, a sheet or a dialog, and some effects are passed on to
 * MediaPickerViewModel, whose updated collections then recompose the screen. MediaSelectionContent
 * chooses between a loading view, an empty view and the grid, and asks for the next page when the
 * grid nears its end.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionAlbumBottomSheet
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionBottomBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionCameraActivity
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionEmptyView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaSelectionTopBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect.MediaSelectionEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaItem
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.MediaPickerLoadingDialog
import com.bratera.app.feature.mediapicker.utils.isScrolledToEnd
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Two view models split the work: the selection, albums and loaded media come from
 * mediaPickerViewModel, while selectMediaViewModel holds counters, capture flags and the effect,
 * and gets the current selection as an argument on each call instead of storing it.
 */
@Composable
fun MediaSelectionScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    selectMediaViewModel: MediaSelectionViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToEditScreen: () -> Unit,
    navigateToPreviewScreen: (mediaId: Long) -> Unit
) {
    val context = LocalContext.current
    val selectedMediaCollection by mediaPickerViewModel.selectedMediaCollection.collectAsStateWithLifecycle()
    val mediaCollection by mediaPickerViewModel.mediaCollection.collectAsStateWithLifecycle()
    val albumCollection by mediaPickerViewModel.albums.collectAsStateWithLifecycle()
    val uiState by selectMediaViewModel.uiState.collectAsStateWithLifecycle()
    // Collected with an initial null, so the effect block below is skipped until the first effect
    // is emitted.
    val effect by selectMediaViewModel.effect.collectAsState(null)

    // The key is the negated flag, so setInitialState runs on first composition and again whenever
    // screenIsInitialized changes value, in either direction, each time with the picker's current
    // option.
    LaunchedEffect(key1 = !uiState.screenIsInitialized) {
        selectMediaViewModel.setInitialState(mediaPickerViewModel.mediaPickerOption)
    }

    // Runs on first composition and on every new selection value, so counters, styles and the done
    // button state follow changes made through mediaPickerViewModel.
    LaunchedEffect(key1 = selectedMediaCollection) {
        selectMediaViewModel.updateUiState(selectedMediaCollection)
    }

    // The system back press uses the same handler as the top bar back button, so both lead to
    // whatever effect the view model emits for the current selection.
    BackHandler {
        selectMediaViewModel.onNavigateToBack(selectedMediaCollection)
    }

    // Effects are handled during composition. One-shot actions call clearEffect right away so a
    // later recomposition does not repeat them. Effects that show UI keep the effect set while
    // their composable is on screen, and the dismiss callbacks clear it. The camera branches do
    // not call clearEffect here.
    effect?.let { currentEffect ->
        when (currentEffect) {
            is MediaSelectionEffect.OnSelectedChangeItem -> {
                // The toggle is applied in mediaPickerViewModel; its new selectedMediaCollection
                // then reaches updateUiState through the keyed effect above.
                mediaPickerViewModel.onSelectedChangeItem(currentEffect.media)
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowSnackBar -> {
                // Every message from this effect is shown with the error snackbar type.
                BSSnackbar(context)
                    .create(currentEffect.message, BSSnackbarType.ERROR)
                    .show()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.NavigateToBack -> {
                navigateToBack()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.NavigateToEditScreen -> {
                navigateToEditScreen()
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowCameraPhotoCapture -> {
                // The URI returned by the capture is handed to the photo save path; the branch
                // below passes true and uses the video save path.
                MediaSelectionCameraActivity { uri ->
                    selectMediaViewModel.saveImageCaptureMediaToStorage(context, uri)
                }
            }

            is MediaSelectionEffect.ShowCameraVideoCapture -> {
                MediaSelectionCameraActivity(true) { uri ->
                    selectMediaViewModel.saveVideoCaptureMediaToStorage(context, uri)
                }
            }

            is MediaSelectionEffect.ShowAlbumBottomSheet -> {
                // The sheet gets the album list and the current album's name. Choosing an album
                // calls loadMedia with only the album name and no lastMediaDate. Only the dismiss
                // callback clears the effect.
                MediaSelectionAlbumBottomSheet(
                    albumCollection,
                    mediaCollection.albumName,
                    { selectMediaViewModel.clearEffect() },
                    { album -> mediaPickerViewModel.loadMedia(context, album.name) }
                )
            }

            is MediaSelectionEffect.NavigateToPreviewScreen -> {
                // Only the media id is passed to the preview route.
                navigateToPreviewScreen(currentEffect.media.id)
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowLoadingDialog -> {
                // The dialog stays up until its dismiss request clears the effect.
                MediaPickerLoadingDialog(onDismissRequest = { selectMediaViewModel.clearEffect() })
            }

            is MediaSelectionEffect.SelectMediaCapture -> {
                // After a capture is saved, the picker reloads its media so the new item can
                // appear.
                mediaPickerViewModel.loadMediaAfterSaveMediaCapture(context)
                selectMediaViewModel.clearEffect()
            }

            is MediaSelectionEffect.ShowCancelEditingBottomSheet -> {
                // Confirming navigates back directly without clearing the effect; only the dismiss
                // callback clears it.
                ConfirmBottomSheet(
                    stringResource(R.string.delete_bottom_sheet_title),
                    stringResource(R.string.message_bottom_sheet_title),
                    { navigateToBack() },
                    selectMediaViewModel::clearEffect
                )
            }

            else -> {}
        }
    }

    // Camera, video and album actions are passed as null when their show flag is off, and the
    // disable flags are passed separately. Load-more asks for the current album's page after
    // mediaCollection.lastMediaDate, which acts as the paging cursor.
    Scaffold(topBar = {
        MediaSelectionTopBar(
            albumName = mediaCollection.albumName,
            disableCameraIcon = uiState.disableImageCapture,
            disableVideoIcon = uiState.disableVideoCapture,
            onBackClicked = { selectMediaViewModel.onNavigateToBack(selectedMediaCollection) },
            onCameraClicked = if (uiState.showImageCapture) selectMediaViewModel::onPhotoCaptureClick else null,
            onVideoClicked = if (uiState.showVideoCapture) selectMediaViewModel::onVideoCaptureClick else null,
            onAlbumClick = if (uiState.showSelectAlbum) selectMediaViewModel::onAlbumClick else null
        )
    }, bottomBar = {
        MediaSelectionBottomBar(
            imageCounterText = uiState.imageCounterText,
            videoCounterText = uiState.videoCounterText,
            mediaCounterText = uiState.mediaCounterText,
            isDisableButton = uiState.isDisableDoneButton,
            imageCounterTextStyle = uiState.imageCounterTextStyle,
            videoCounterTextStyle = uiState.videoCounterTextStyle,
            mediaCounterTextStyle = uiState.mediaCounterTextStyle,
            onDoneClick = selectMediaViewModel::onNavigateToEditScreen
        )
    }) { padding ->
        MediaSelectionContent(
            modifier = Modifier.padding(padding),
            state = uiState,
            collection = mediaCollection,
            onLoadMore = {
                mediaPickerViewModel.loadMedia(
                    context = context,
                    albumName = mediaCollection.albumName,
                    lastMediaDate = mediaCollection.lastMediaDate
                )
            },
            onPreviewClicked = selectMediaViewModel::onPreviewClick,
            onSelectedChangeItem = { media ->
                selectMediaViewModel.onMediaClicked(selectedMediaCollection, media)
            }
        )
    }
}

/**
 * Renders the list part of the screen from the collection's loading and empty flags. Paging is
 * requested through onLoadMore, and taps are forwarded with the tapped Media.
 */
@Composable
private fun MediaSelectionContent(
    modifier: Modifier = Modifier,
    state: MediaSelectionState,
    collection: MediaCollection,
    onLoadMore: () -> Unit,
    onPreviewClicked: (media: Media) -> Unit,
    onSelectedChangeItem: (media: Media) -> Unit,
) {
    // Branch order matters: a collection that is loading shows the spinner even if galleryIsEmpty
    // is also true.
    when {
        collection.loading -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(BrateraTheme.colorScheme.whiteSurface),
                contentAlignment = Alignment.TopCenter
            ) {
                BSLoading()
            }
        }

        collection.galleryIsEmpty -> {
            MediaSelectionEmptyView(modifier)
        }

        else -> {
            val lazyGridState = rememberLazyGridState()
            // derivedStateOf keeps scrolling from recomposing here on every frame; the value only
            // changes when isScrolledToEnd with threshold 50 flips.
            val endOfListReached by remember {
                derivedStateOf {
                    lazyGridState.isScrolledToEnd(threshold = 50)
                }
            }
            // Keyed on lastMediaDate, so the state is rebuilt with the new cursor whenever a
            // loaded page changes it, and becomes null when the collection reports none.
            val lastMediaDate = remember(key1 = collection.lastMediaDate) { mutableStateOf(collection.lastMediaDate) }

            // Keyed on the boolean, so this fires on entering this branch and on every flip of
            // endOfListReached, in either direction. More is loaded only when the end is reached
            // and lastMediaDate is not null.
            LaunchedEffect(key1 = endOfListReached) {
                // If a page arrives while the end stays reached, the key does not change and no
                // further load runs until the user scrolls away from the end and back.
                if (endOfListReached && lastMediaDate.value != null) {
                    onLoadMore()
                }
            }

            // Rebuilt whenever collection.items is a different value, so appended pages reach the
            // grid.
            val mediaItems by remember(collection.items) { derivedStateOf { collection.items } }
            LazyVerticalGrid(
                columns = GridCells.Fixed(state.gridCellCount),
                modifier = modifier
                    .fillMaxSize()
                    .background(BrateraTheme.colorScheme.lightSurface),
                state = lazyGridState,
                contentPadding = PaddingValues(BrateraTheme.dimens.defaultDimens.padding_2),
                verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2)
            ) {
                // Media ids are the item keys, so they must be unique within the list; stable keys
                // keep each cell's state tied to its media when pages are appended.
                items(mediaItems, key = { media -> media.id }) { media ->
                    MediaItem(
                        item = media,
                        gridCellCount = state.gridCellCount,
                        onPreviewClicked = { onPreviewClicked(media) },
                        onSelectedChangeItem = { onSelectedChangeItem(media) }
                    )
                }
            }

        }
    }

}

@Preview(showBackground = true)
@Composable
private fun MediaSelectionPreview(modifier: Modifier = Modifier) {
    // The preview renders only an empty theme wrapper.
    BrateraTheme {
    }
}
