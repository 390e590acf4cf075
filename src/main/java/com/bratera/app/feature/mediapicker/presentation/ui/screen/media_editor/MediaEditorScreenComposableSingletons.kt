/*
 * Stores one composable lambda that draws MediaEditorContent from MediaEditorState.defaultState
 * with an empty padding list.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor

import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.MediaEditorState

internal object MediaEditorScreenComposableSingletons {
    /**
     * Every callback is an empty lambda, so rotate, crop, discard, done and page-change events do
     * nothing.
     */
    val lambda1: @Composable () -> Unit = {
        MediaEditorContent(
            state = MediaEditorState.defaultState,
            paddingValues = emptyList(),
            onRotateClick = {},
            onCropEditClick = {},
            onDiscardChangesClick = {},
            onDoneClick = {},
            onPageChange = {}
        )
    }
}
