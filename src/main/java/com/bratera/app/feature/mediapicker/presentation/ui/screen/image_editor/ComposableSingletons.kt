/*
 * Holds one composable lambda that draws ImageEditorContent from the default editor state with
 * cropping switched on, and with every callback left empty, so taps and back presses do nothing.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor

import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        ImageEditorContent(
            uiState = ImageEditorState.defaultState.copy(
                isCropping = true
            ),
            checkPermissions = { },
            selectImageRatio = { },
            updateLoadingStatus = { },
            onCropImage = { },
            onBackPressed = { }
        )
    }
}
