/*
 * Defines the closed set of one-shot UiEffect values as a sealed hierarchy, so a when over
 * MediaSelectionEffect can be exhaustive without an else branch.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect
import com.bratera.app.feature.mediapicker.domain.model.Media

sealed class MediaSelectionEffect : UiEffect {
    /**
     * Only effects with a payload are data classes; the rest are data objects, each a single
     * shared instance that prints by its name.
     */
    data class ShowSnackBar(val message: String) : MediaSelectionEffect()
    data object ShowCameraPhotoCapture : MediaSelectionEffect()
    data object ShowCameraVideoCapture : MediaSelectionEffect()
    data object SelectMediaCapture : MediaSelectionEffect()
    data object NavigateToEditScreen : MediaSelectionEffect()
    data object NavigateToBack : MediaSelectionEffect()
    data object ShowLoadingDialog : MediaSelectionEffect()
    data object ShowAlbumBottomSheet : MediaSelectionEffect()
    data object ShowCancelEditingBottomSheet : MediaSelectionEffect()
    /**
     * Carries a Media, and two instances are equal when their Media values are equal.
     */
    data class OnSelectedChangeItem(val media: Media) : MediaSelectionEffect()
    data class NavigateToPreviewScreen(val media: Media) : MediaSelectionEffect()
}
