/*
 * Holds the immutable UI state of a media selection screen: whether image and video capture and
 * album selection are shown or disabled, the counter texts and their styles, the grid's cell
 * count, and whether the done button is disabled. As a data class, copy can derive a changed state
 * from defaultState.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state

import androidx.compose.ui.text.TextStyle

import com.bratera.app.common.features.old.mvi.UiState
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

data class MediaSelectionState(
    val screenIsInitialized: Boolean,
    val showImageCapture: Boolean,
    val disableImageCapture: Boolean,
    val showVideoCapture: Boolean,
    val disableVideoCapture: Boolean,
    val showSelectAlbum: Boolean,
    val imageCounterText: String,
    val videoCounterText: String,
    val mediaCounterText: String,
    val imageCounterTextStyle: TextStyle,
    val videoCounterTextStyle: TextStyle,
    val mediaCounterTextStyle: TextStyle,
    val gridCellCount: Int,
    val isDisableDoneButton: Boolean
) : UiState {

    companion object {
        /**
         * Initial state: the screen is not initialized, both capture options are hidden, only
         * album selection is shown, counters are empty and use one shared heading style, the grid
         * has four cells, and done is disabled.
         */
        val defaultState = MediaSelectionState(
            screenIsInitialized = false,
            showImageCapture = false,
            disableImageCapture = false,
            showVideoCapture = false,
            disableVideoCapture = false,
            showSelectAlbum = true,
            imageCounterText = "",
            videoCounterText = "",
            mediaCounterText = "",
            imageCounterTextStyle = BrateraTextStyle.heading4_Medium,
            videoCounterTextStyle = BrateraTextStyle.heading4_Medium,
            mediaCounterTextStyle = BrateraTextStyle.heading4_Medium,
            gridCellCount = 4,
            isDisableDoneButton = true
        )
    }
}
