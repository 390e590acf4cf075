/*
 * Immutable UI state for the media editor that implements UiState, with a companion default as the
 * starting value.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state

import com.bratera.app.common.features.old.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media

data class MediaEditorState(
    val initialScreen: Boolean,
    val selectedMedia: Media,
    val disableAddMediaButton: Boolean,
    val disableDeleteMediaButton: Boolean
) : UiState {
    companion object {
        /**
         * Starts with initialScreen false and both buttons enabled; updateUi sets initialScreen to
         * true.
         */
        val defaultState: MediaEditorState = MediaEditorState(
            initialScreen = false,
            selectedMedia = Media.default,
            disableAddMediaButton = false,
            disableDeleteMediaButton = false
        )
    }
}
