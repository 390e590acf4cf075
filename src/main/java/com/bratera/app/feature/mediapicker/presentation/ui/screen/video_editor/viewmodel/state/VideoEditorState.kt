/*
 * Holds the whole video editor screen state as one immutable value that starts from defaultState
 * and is replaced through the copy helpers.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state

import com.bratera.app.common.features.old.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media

data class VideoEditorState(
    val media: Media,
    val toolbarTitle: String,
    val disableCancelAndConfirmButtons: Boolean,
    val loading: Boolean,
    val showTrimmer: Boolean,
    val trimmerParams: TrimmerParams,
    val trimmerProgress: Int,
    val trimmerError: String?,
) : UiState {
    /**
     * Both bounds are null until setInitialState fills them from the trim option.
     */
    data class TrimmerParams(
        val trimmerMinDuration: Long?,
        val trimmerMaxDuration: Long?
    )

    companion object {
        /**
         * Starts with Media.default, an empty title, disabled buttons and no error until
         * setInitialState supplies real media.
         */
        val defaultState = VideoEditorState(
            media = Media.default,
            toolbarTitle = "",
            disableCancelAndConfirmButtons = true,
            loading = false,
            showTrimmer = false,
            trimmerParams = TrimmerParams(
                trimmerMinDuration = null,
                trimmerMaxDuration = null
            ),
            trimmerProgress = 0,
            trimmerError = null
        )
    }
}
