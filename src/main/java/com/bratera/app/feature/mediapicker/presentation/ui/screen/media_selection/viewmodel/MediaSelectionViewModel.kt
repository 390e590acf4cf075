/*
 * Drives the media selection screen. It turns user actions into one-shot effects and rebuilds the
 * counter texts, text styles and button flags from whatever selection list the caller passes in.
 * The selection limits come from the stored `MediaPickerOption`, which `setInitialState` writes.
 * Until then every helper reads `MediaPickerOption.default`. Captured photos and videos are saved
 * on the IO dispatcher behind a loading dialog, which ends in either `SelectMediaCapture` or an
 * error snackbar.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getSelectedImageItems
import com.bratera.app.feature.mediapicker.domain.model.getSelectedVideoItems
import com.bratera.app.feature.mediapicker.domain.model.isMediaUnmodified
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.usecase.SaveImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.SaveVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxAllSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxImageSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxVideoSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect.MediaSelectionEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.setInitialState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.update
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps no selection list of its own: every selection-dependent method takes the current list as
 * an argument, so the caller owns the selection.
 */
@HiltViewModel
class MediaSelectionViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveImageUseCase: SaveImageUseCase,
    private val saveVideoUseCase: SaveVideoUseCase,
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<MediaSelectionState, MediaSelectionEffect?>(
    currentUserManager = currentUserManager,
    viewEventManager = vEventMapper,
    viewErrorMapper = vErrorMapper
) {

    /**
     * Read by every counter, style and limit helper below. It is replaced only in
     * `setInitialState`, so calls made before it use the default option.
     */
    private var mediaPickerOption: MediaPickerOption = MediaPickerOption.default

    /**
     * Returns an empty string when the image limit is 0. Otherwise it joins the count, the "from"
     * string, the limit and the "image" string; for a count of 2 and a limit of 5 it gives 2,
     * from, 5, image.
     */
    private fun getImageCounterText(imageCount: Int): String =
        if (mediaPickerOption.maxSelectableType.maxImageSelectable() == 0) {
            ""
        } else {
            "$imageCount ${stringUtils.getStringResource(R.string.from)} ${mediaPickerOption.maxSelectableType.maxImageSelectable()} ${
                stringUtils.getStringResource(
                    R.string.image
                )
            }"
        }

    /**
     * Uses the plain heading style only while the count is below the image limit. With a limit of
     * 0, even a count of 0 fails `0 < 0` and gets the primaryText colour.
     */
    private fun getImageTextStyle(imageCount: Int): TextStyle =
        if (imageCount < mediaPickerOption.maxSelectableType.maxImageSelectable()) {
            BrateraTextStyle.heading4_Medium
        } else {
            BrateraTextStyle.heading4_Medium.copy(color = BrateraTheme.colorScheme.primaryText)
        }

    private fun getMediaCounterText(mediaCount: Int): String {
        // Only a `Total` limit yields a media-wide maximum; per-type options fall back to 0, which
        // gives an empty counter text below.
        val maxSelectableValue =
            if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable()
            } else {
                0
            }
        return if (maxSelectableValue == 0) {
            ""
        } else {
            "$mediaCount ${stringUtils.getStringResource(R.string.media_counter_text)} $maxSelectableValue"
        }
    }

    private fun getMediaTextStyle(mediaCount: Int): TextStyle {
        // Same choice of maximum as `getMediaCounterText`. For per-type options the maximum is 0,
        // so every count, including 0, gets the coloured style.
        val maxSelectable =
            if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable()
            } else {
                0
            }

        return if (mediaCount < maxSelectable) {
            BrateraTextStyle.heading4_Medium
        } else {
            BrateraTextStyle.heading4_Medium.copy(color = BrateraTheme.colorScheme.primaryText)
        }
    }

    /**
     * Video version of `getImageCounterText`: an empty string when the video limit is 0, else
     * count, "from", limit and the "video" string.
     */
    private fun getVideoCounterText(videoCount: Int): String =
        if (mediaPickerOption.maxSelectableType.maxVideoSelectable() == 0) {
            ""
        } else {
            "$videoCount ${stringUtils.getStringResource(R.string.from)} ${mediaPickerOption.maxSelectableType.maxVideoSelectable()} ${
                stringUtils.getStringResource(
                    R.string.video
                )
            }"
        }

    /**
     * Plain style while `videoCount` is below the video limit, coloured style once it reaches or
     * passes it.
     */
    private fun getVideoTextStyle(videoCount: Int): TextStyle =
        if (videoCount < mediaPickerOption.maxSelectableType.maxVideoSelectable()) {
            BrateraTextStyle.heading4_Medium
        } else
            BrateraTextStyle.heading4_Medium.copy(color = BrateraTheme.colorScheme.primaryText)

    private fun setSnackBarEffect(message: String) =
        setEffect {
            MediaSelectionEffect.ShowSnackBar(message)
        }

    /**
     * Replaces the current effect with null.
     */
    fun clearEffect() =
        setEffect {
            null
        }

    fun onAlbumClick() = setEffect {
        MediaSelectionEffect.ShowAlbumBottomSheet
    }

    @SuppressLint("StringFormatMatches")
    fun onMediaClicked(selectedMediaItems: List<Media>, mediaItem: Media) {
        // Only an unselected item (`selectedNumber` 0) is checked against the limit. Clicking an
        // already selected item always goes straight to `OnSelectedChangeItem`.
        if (mediaItem.selectedNumber == 0) {
            // A `Total` limit applies to both types. Otherwise the clicked item's type picks the
            // image or the video limit.
            val maxSelect =
                if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                    mediaPickerOption.maxSelectableType.maxAllSelectable()
                } else {
                    when (mediaItem.type) {
                        is Media.Type.Image -> mediaPickerOption.maxSelectableType.maxImageSelectable()
                        is Media.Type.Video -> mediaPickerOption.maxSelectableType.maxVideoSelectable()
                    }
                }

            // A total limit counts every selected item, a per-type limit only the selected items of the clicked type
            val maxSelectableItemSize =
                if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                    // The `Total` branch uses the list size as given, without filtering on
                    // `selectedNumber`, unlike the per-type count below.
                    selectedMediaItems.size
                } else {
                    selectedMediaItems.count {
                        it.selectedNumber > 0 && when (mediaItem.type) {
                            is Media.Type.Image -> it.type is Media.Type.Image
                            is Media.Type.Video -> it.type is Media.Type.Video
                        }
                    }
                }

            // A limit of 0 means unlimited because the range starts at 1. With a limit of 3, three
            // selected items give `3 in 1..3` and block the click, while two give `3 in 1..2`,
            // which is false, and the click goes through.
            if (maxSelect in 1..maxSelectableItemSize) {
                setSnackBarEffect(
                    if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                        // The `Total` message is formatted with the shared limit; the other two
                        // messages use their own type's limit.
                        stringUtils.getStringResource(R.string.image_video_max_selectable_message, maxSelect)
                    } else if (mediaItem.isVideo) {
                        stringUtils.getStringResource(
                            R.string.video_max_selectable_message,
                            mediaPickerOption.maxSelectableType.maxVideoSelectable()
                        )
                    } else {
                        stringUtils.getStringResource(
                            R.string.image_max_selectable_message,
                            mediaPickerOption.maxSelectableType.maxImageSelectable()
                        )
                    }
                )
                // Returning here skips `OnSelectedChangeItem`, so a blocked click leaves the
                // selection unchanged.
                return
            }
        }
        setEffect {
            MediaSelectionEffect.OnSelectedChangeItem(mediaItem)
        }
    }

    fun onNavigateToBack(items: List<Media>) {
        // `all` is true for an empty list, so with nothing loaded the screen navigates back
        // without asking.
        if (items.all { it.isMediaUnmodified() }) {
            setEffect {
                MediaSelectionEffect.NavigateToBack
            }
        } else {
            setEffect {
                MediaSelectionEffect.ShowCancelEditingBottomSheet
            }
        }
    }

    fun onNavigateToEditScreen() = setEffect {
        MediaSelectionEffect.NavigateToEditScreen
    }

    fun onPhotoCaptureClick() = setEffect {
        MediaSelectionEffect.ShowCameraPhotoCapture
    }

    fun onPreviewClick(mediaItem: Media) = setEffect {
        MediaSelectionEffect.NavigateToPreviewScreen(mediaItem)
    }

    fun onVideoCaptureClick() = setEffect {
        MediaSelectionEffect.ShowCameraVideoCapture
    }

    /**
     * Null `uri`: shows the error snackbar and at once resets the effect to null. Otherwise it
     * shows the loading dialog and saves the image in a coroutine.
     */
    fun saveImageCaptureMediaToStorage(
        context: Context,
        uri: Uri?
    ) {
        if (uri == null) {
            setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
            clearEffect()
        } else {
            // The loading dialog effect is set on the calling thread before the save coroutine
            // starts.
            setEffect {
                MediaSelectionEffect.ShowLoadingDialog
            }
            // The save runs on `ioDispatcher` inside `viewModelScope`, so it is cancelled with the
            // view model. The effects inside are set from that coroutine.
            viewModelScope.launch(ioDispatcher) {
                // A non-null result from the use case means success and emits
                // `SelectMediaCapture`. A null result falls to the `run` branch with the same
                // error handling as a null `uri`.
                saveImageUseCase.invoke(context, uri)?.let {
                    setEffect {
                        MediaSelectionEffect.SelectMediaCapture
                    }
                } ?: kotlin.run {
                    setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
                    clearEffect()
                }
            }
        }
    }

    /**
     * Same flow as `saveImageCaptureMediaToStorage`, but saves through `saveVideoUseCase`.
     */
    fun saveVideoCaptureMediaToStorage(
        context: Context,
        uri: Uri?
    ) {
        if (uri == null) {
            setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
            clearEffect()
        } else {
            setEffect {
                MediaSelectionEffect.ShowLoadingDialog
            }
            viewModelScope.launch(ioDispatcher) {
                saveVideoUseCase.invoke(context, uri)?.let {
                    setEffect {
                        MediaSelectionEffect.SelectMediaCapture
                    }
                } ?: kotlin.run {
                    setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
                    clearEffect()
                }
            }
        }
    }

    fun setInitialState(mediaPickerOption: MediaPickerOption) {
        // The option must be stored before the counter texts are built, because the counter
        // helpers read this field rather than the parameter.
        this.mediaPickerOption = mediaPickerOption
        setState {
            // Counters start at 0 selected items, so they show the limits in full or empty text
            // where a limit is 0 or not of the `Total` kind.
            currentState.setInitialState(
                mediaPickerOption,
                getImageCounterText(0),
                getVideoCounterText(0),
                getMediaCounterText(0)
            )
        }
    }

    /**
     * Recomputes every derived UI value from the given selection and applies all of them in one
     * `setState`.
     */
    fun updateUiState(selectedMediaItems: List<Media>) {
        val imageCount = selectedMediaItems.getSelectedImageItems().size
        val videoCount = selectedMediaItems.getSelectedVideoItems().size
        val imageCounterText = getImageCounterText(imageCount)
        val videoCounterText = getVideoCounterText(videoCount)
        // The media counter is the sum of the selected images and selected videos, not the list
        // size.
        val mediaCount = imageCount + videoCount
        val mediaCounterText = getMediaCounterText(mediaCount)
        val imageTextStyle = getImageTextStyle(imageCount)
        val videoTextStyle = getVideoTextStyle(videoCount)
        val mediaTextStyle = getMediaTextStyle(mediaCount)
        // The submit flag depends on the list being empty, not on the image or video counts.
        val isDisableSubmitButton = selectedMediaItems.isEmpty()
        // With a `Total` limit both flags are identical. For a limit of 4 with 3 images and 1
        // video, mediaCount is 4, `4 in 1..4` holds, and both types are disabled.
        val maxVideoDisabled =
            if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable() in 1..mediaCount
            } else {
                // Per-type limits disable each type on its own; a limit of 0 never disables
                // because the range starts at 1.
                mediaPickerOption.maxSelectableType.maxVideoSelectable() in 1..videoCount
            }
        val maxImageDisabled =
            if (mediaPickerOption.maxSelectableType is MediaPickerOption.MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable() in 1..mediaCount
            } else {
                mediaPickerOption.maxSelectableType.maxImageSelectable() in 1..imageCount
            }

        setState {
            currentState.update(
                imageCounterText,
                videoCounterText,
                mediaCounterText,
                imageTextStyle,
                videoTextStyle,
                mediaTextStyle,
                isDisableSubmitButton,
                maxVideoDisabled,
                maxImageDisabled
            )
        }
    }

    /**
     * The default state is what the screen sees until `setInitialState` replaces it.
     */
    override fun createInitialState(): MediaSelectionState = MediaSelectionState.defaultState
}
