/*
 * Builds new MediaSelectionState values with copy, so any field not named keeps its current value.
 * setInitialState marks the screen initialized and sets the capture and album flags and grid size
 * from the picker options. It also resets all three counter styles to heading4_Medium. update then
 * replaces the counter texts, their styles and the done and capture disable flags together, so
 * callers pass every value each time.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state

import androidx.compose.ui.text.TextStyle

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxImageSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxVideoSelectable
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

internal fun MediaSelectionState.setInitialState(
    mediaPickerOption: MediaPickerOption,
    imageCounterText: String,
    videoCounterText: String,
    mediaCounterText: String
): MediaSelectionState {
    // A capture button shows only when enabled and its selectable limit is not zero:
    // enableImageCapture true with maxImageSelectable() 0 gives showImageCapture false.
    return copy(
        screenIsInitialized = true,
        showImageCapture = mediaPickerOption.enableImageCapture &&
                mediaPickerOption.maxSelectableType.maxImageSelectable() != 0,
        showVideoCapture = mediaPickerOption.enableVideoCapture &&
                mediaPickerOption.maxSelectableType.maxVideoSelectable() != 0,
        showSelectAlbum = mediaPickerOption.showSelectAlbum,
        imageCounterText = imageCounterText,
        videoCounterText = videoCounterText,
        mediaCounterText = mediaCounterText,
        imageCounterTextStyle = BrateraTextStyle.heading4_Medium,
        videoCounterTextStyle = BrateraTextStyle.heading4_Medium,
        mediaCounterTextStyle = BrateraTextStyle.heading4_Medium,
        gridCellCount = mediaPickerOption.mediaGridCellCount
    )
}

internal fun MediaSelectionState.update(
    imageCounterText: String,
    videoCounterText: String,
    mediaCounterText: String,
    imageCounterTextStyle: TextStyle,
    videoCounterTextStyle: TextStyle,
    mediaCounterTextStyle: TextStyle,
    isDisableDoneButton: Boolean,
    disableVideoCapture: Boolean,
    disableImageCapture: Boolean
): MediaSelectionState {
    // screenIsInitialized, the show flags and gridCellCount are left untouched and keep their
    // values from setInitialState.
    return copy(
        imageCounterText = imageCounterText,
        videoCounterText = videoCounterText,
        mediaCounterText = mediaCounterText,
        imageCounterTextStyle = imageCounterTextStyle,
        videoCounterTextStyle = videoCounterTextStyle,
        mediaCounterTextStyle = mediaCounterTextStyle,
        isDisableDoneButton = isDisableDoneButton,
        disableImageCapture = disableImageCapture,
        disableVideoCapture = disableVideoCapture
    )
}
