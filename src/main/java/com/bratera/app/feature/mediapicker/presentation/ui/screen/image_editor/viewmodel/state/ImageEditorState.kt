/*
 * Holds the immutable screen state of the image editor, which changes by copying with new field
 * values. It implements UiState for the MVI layer.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state

import com.bratera.app.common.features.old.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperOption

data class ImageEditorState(
    val media: Media,
    val toolbarTitle: String,
    val disableCancelAndConfirmButtons: Boolean,
    val loading: Boolean,
    val showCropper: Boolean,
    val cropperOption: BSCropperOption,
) : UiState {

    companion object {
        /**
         * Gives the starting value before real media arrives: default media, an empty title,
         * disabled buttons, no cropper and a default cropper option.
         */
        val defaultState = ImageEditorState(
            media = Media.default,
            toolbarTitle = "",
            disableCancelAndConfirmButtons = true,
            loading = false,
            showCropper = false,
            cropperOption = BSCropperOption(),
        )
    }
}
