package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel

import android.graphics.Bitmap

import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect.ImageEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.applyCrop
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.rotate
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.setInitialState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showCropperView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * ViewModel for the image editing screen.
 * Manages the editor's MVI state and user interactions like
 * cropping, rotating, and navigating between the editor and cropper views.
 *
 * @property stringUtils A utility class for accessing localized string resources.
 */
@HiltViewModel
class ImageEditorViewModel @Inject constructor(
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<ImageEditorState, ImageEditorEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    /**
     * Applies the cropped bitmap to the state.
     * @param imageBitmap The bitmap resulting from the crop operation.
     */
    fun applyCrop(imageBitmap: Bitmap) {
        setState { currentState.applyCrop(imageBitmap, stringUtils.getStringResource(R.string.edit)) }
    }

    /**
     * Consumes and clears the current UI effect.
     */
    fun clearEffect() {
        // Resets the effect to null once the UI has handled it, so a one-shot effect is not left
        // pending.
        setEffect { null }
    }

    /**
     * Triggers the navigation back effect.
     */
    fun navigateToBack() {
        setEffect { ImageEditorEffect.NavigateToBack }
    }

    /**
     * Handles the back button click event.
     * If the cropper is visible, it returns to the editor view.
     * Otherwise, it either triggers a "navigate to back" effect directly or shows a confirmation
     * bottom sheet, depending on whether the buttons are disabled.
     */
    fun onBackClick() {
        // Back while the cropper is shown only swaps views and emits no effect, so the screen is
        // not left mid-crop.
        if (currentState.showCropper)
            // The title goes back to the "edit" string, matching the one set by applyCrop and
            // setInitialState.
            setState { currentState.showEditorView(stringUtils.getStringResource(R.string.edit)) }
        else
            setEffect {
                // Disabled cancel and confirm buttons mean back leaves at once, with no bottom
                // sheet; otherwise the user must confirm losing the edit.
                if (!currentState.disableCancelAndConfirmButtons) ImageEditorEffect.ShowCancelEditingBottomSheet
                else ImageEditorEffect.NavigateToBack
            }
    }

    /**
     * Handles the confirm button click.
     * Triggers an "apply changes" effect.
     */
    fun onConfirmClick() {
        // Only an effect is emitted; state is unchanged, and applying the edit is left to the UI
        // handling ApplyChanges.
        setEffect { ImageEditorEffect.ApplyChanges }
    }

    /**
     * Rotates the image.
     * This calls the `rotate` reducer function and updates the state.
     */
    fun rotateImage() {
        setState { currentState.rotate() }
    }

    /**
     * Initializes the ViewModel's state with the provided media and configuration.
     * @param media The media item to be edited.
     * @param mediaPickerOption The media picker configuration.
     */
    fun setInitialState(media: Media, mediaPickerOption: MediaPickerOption) {
        setState {
            // Builds on currentState rather than defaultState, so it runs after createInitialState
            // has supplied the default.
            currentState.setInitialState(
                media,
                stringUtils.getStringResource(R.string.edit),
                mediaPickerOption
            )
        }
    }

    /**
     * Switches the UI to display the image cropper view.
     */
    fun showCropperView() {
        // The cropper is the one view titled with the "framing" string; leaving it through back or
        // applyCrop restores "edit".
        setState { currentState.showCropperView(stringUtils.getStringResource(R.string.framing)) }
    }

    /**
     * Displays a loading indicator.
     */
    fun showLoading() {
        setState { currentState.showLoading() }
    }

    /**
     * Provides the initial state for the ViewModel.
     * @return The default [ImageEditorState].
     */
    override fun createInitialState(): ImageEditorState {
        return ImageEditorState.defaultState
    }
}
