/*
 * Stores a composable lambda that draws MediaEditorOption for Media.default.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.runtime.Composable
import com.bratera.app.feature.mediapicker.domain.model.Media

internal object MediaEditorOptionComposableSingletons {
    /**
     * The rotate, crop-edit and discard callbacks are empty, so the drawn option reacts to no
     * clicks.
     */
    val lambda1: @Composable () -> Unit = {
        MediaEditorOption(
            media = Media.default,
            onRotateClick = {},
            onCropEditClick = {},
            onDiscardChangesClick = {}
        )
    }
}
