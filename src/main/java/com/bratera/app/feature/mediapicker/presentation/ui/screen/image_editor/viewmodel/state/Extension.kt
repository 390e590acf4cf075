/*
 * Holds the image editor's state transitions as pure functions: each extension returns a copy of
 * ImageEditorState with a few fields changed and leaves the receiver as it was. setInitialState
 * seeds the media, the title and the cropper setup from the picker options. showCropperView and
 * showEditorView switch between the cropper and the editor. applyCrop and rotate write edits into
 * the image media, enable the buttons and clear the loading flag that showLoading sets. Both cast
 * media.type to Media.Type.Image, so any other media type throws ClassCastException.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state

import android.graphics.Bitmap

import androidx.compose.ui.graphics.Color

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.imageRotationDegree
import com.bratera.app.feature.mediapicker.domain.model.isImageUnmodified
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperOption
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperSize
import com.bratera.app.uikit.compose.component.complex.cropper.MinCropSize
import com.bratera.app.uikit.compose.theme.BrateraTheme

fun ImageEditorState.showLoading() = this.copy(
    loading = true
)

/**
 * Whether the buttons are enabled comes from media.isImageUnmodified, so leaving the cropper
 * without applying a crop restores the editor's previous button state.
 */
fun ImageEditorState.showEditorView(toolbarTitle: String) = this.copy(
    showCropper = false,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = media.isImageUnmodified,
)

/**
 * Leaves the button and loading flags untouched, so they keep whatever the editor view last set.
 */
fun ImageEditorState.showCropperView(toolbarTitle: String) = this.copy(
    showCropper = true,
    toolbarTitle = toolbarTitle,
)

fun ImageEditorState.applyCrop(imageBitmap: Bitmap, toolbarTitle: String) = this.copy(
    media = media.copy(type = (media.type as Media.Type.Image).copy(cropBitmap = imageBitmap)),
    showCropper = false,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = false,
    loading = false,
)

/**
 * Adds a quarter turn and wraps at 360. For example, 270 + 90 = 360, and 360 % 360 = 0, so
 * repeated taps cycle 0, 90, 180, 270.
 */
fun ImageEditorState.rotate() = this.copy(
    media = media.copy(type = (media.type as Media.Type.Image).copy(rotationDegrees = (media.imageRotationDegree + 90f) % 360f)),
    disableCancelAndConfirmButtons = false,
    loading = false,
)

/**
 * Buttons start disabled because nothing has been edited yet.
 */
fun ImageEditorState.setInitialState(
    media: Media,
    toolbarTitle: String,
    mediaPickerOption: MediaPickerOption,
) = this.copy(
    media = media,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = true,
    cropperOption = BSCropperOption(
        frameColor = BrateraTheme.colorScheme.divider,
        gridColor = BrateraTheme.colorScheme.divider,
        backgroundColor = Color(mediaPickerOption.imageCropperOption.backgroundColor),
        frameSize = when (val aspectRatio = mediaPickerOption.imageCropperOption.imageCropperAspectRatio) {
            // Each preset picks a fixed-ratio frame, while Original uses a full-size percentage
            // frame with no locked ratio.
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Square -> BSCropperSize.FixedAspectRatio.square
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Landscape16x9 -> BSCropperSize.FixedAspectRatio.landscape16x9
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Portrait9x16 -> BSCropperSize.FixedAspectRatio.portrait9x16
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Portrait3x4 -> BSCropperSize.FixedAspectRatio.portrait3x4
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Landscape4x3 -> BSCropperSize.FixedAspectRatio.landscape4x3
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Original -> BSCropperSize.PercentageSize.fullSize
            is MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Custom -> {
                // Non-positive custom dimensions fall back to the full image
                if (aspectRatio.x > 0 && aspectRatio.y > 0) BSCropperSize.FixedAspectRatio(
                    aspectRatio.x,
                    aspectRatio.y
                )
                else BSCropperSize.PercentageSize.fullSize
            }
        },
        cropWithinImageBounds = mediaPickerOption.imageCropperOption.cropWithinImageBounds,
        minCropSize = mediaPickerOption.imageCropperOption.minCropSize?.let {
            // Uses MinCropSize.default when the picker gives no minimum.
            MinCropSize(
                width = it.width,
                height = it.height,
            )
        } ?: MinCropSize.default,
    )
)
