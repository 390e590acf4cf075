package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component

import androidx.compose.runtime.Composable

import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState

// Trimmer shown with the default state and no-op callbacks.
internal val videoTrimmerViewLambda: @Composable () -> Unit = {
    VideoTrimmerView(
        uiState = VideoEditorState.defaultState,
        onPauseVideoClick = {},
        onPlayVideoClick = {},
        onCutClick = {},
        onSeekTo = {}
    )
}
