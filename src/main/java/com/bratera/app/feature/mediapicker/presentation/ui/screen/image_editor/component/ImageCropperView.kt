package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.domain.model.imageRotationDegree
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.uikit.MediaCircleIcon
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropper
import com.bratera.app.uikit.compose.component.complex.cropper.rememberBSCropperState
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Displays the image cropping interface with interactive cropping tools.
 * Shows the original image with crop UI overlay and provides apply/cancel actions.
 * Handles loading states and user interactions for the cropping workflow.
 *
 * @param modifier Modifier to be applied to the image cropper layout
 * @param imageEditorUiState Current UI state containing media to crop, loading state and options
 * @param onFailedToLoadImage Callback when image loading fails
 * @param onImageCropped Callback that receives the cropped bitmap result
 * @param onApplyCropClick Callback when apply crop button is clicked
 * @param onCancelCropClick Callback when cancel crop button is clicked
 */
@Composable
fun ImageCropperView(
	modifier: Modifier = Modifier,
	imageEditorUiState: ImageEditorState,
	onFailedToLoadImage: (Throwable) -> Unit = {},
	onImageCropped: (Bitmap) -> Unit,
	onApplyCropClick: () -> Unit,
	onCancelCropClick: () -> Unit,
) {
	// One state object shared by BSCropper and the apply button, so the button can trigger a crop
	// on this same cropper.
	val cropperState = rememberBSCropperState()
	Column(
		modifier = modifier
			.fillMaxSize()
			.background(color = BrateraTheme.colorScheme.whiteSurface)
			.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_24),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
			// The square aspect ratio and the rotation are applied to how the cropper is drawn;
			// the image is still loaded from originalUri.
			BSCropper(
				uri = imageEditorUiState.media.originalUri,
				state = cropperState,
				onFailedToLoadImage = onFailedToLoadImage,
				modifier = Modifier
					.aspectRatio(1F)
					.rotate(imageEditorUiState.media.imageRotationDegree),
				option = imageEditorUiState.cropperOption,
				onImageCropped = onImageCropped
			)
			// The loading indicator is drawn over the cropper and leaves it in place.
			if (imageEditorUiState.loading) {
				BSLoading(modifier = Modifier.align(Alignment.Center))
			}
		}
		// The two paddings add up: the top gets padding26 plus padding24, the bottom only
		// padding24.
		Row(
			modifier = Modifier
				.padding(top = BrateraTheme.dimens.defaultDimens.padding_26)
				.fillMaxWidth()
				.padding(vertical = BrateraTheme.dimens.defaultDimens.padding_24),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			MediaCircleIcon(
				painter = painterResource(R.drawable.icon_check),
				onClick = remember(cropperState, onApplyCropClick) {
					{
						onApplyCropClick()
						cropperState.crop()
					}
				})
			MediaCircleIcon(painter = painterResource(R.drawable.icon_close_fill_24dp), onClick = onCancelCropClick)

		}

	}
}

@Preview(showBackground = true)
@Composable
private fun ImageEditorContentPreview(modifier: Modifier = Modifier) {
	BrateraTheme {
		ImageCropperView(
			modifier = modifier,
			imageEditorUiState = ImageEditorState.defaultState,
			onFailedToLoadImage = {

			},
			onImageCropped = {

			},
			onApplyCropClick = {

			},
			onCancelCropClick = {

			}
		)
	}
}
