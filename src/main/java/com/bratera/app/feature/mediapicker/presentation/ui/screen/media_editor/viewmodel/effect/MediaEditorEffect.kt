/*
 * Declares, as a sealed UiEffect hierarchy, the one-shot effects the media editor emits:
 * navigation, finishing the picker with media, undoing or deleting an item, and showing bottom
 * sheets.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect
import com.bratera.app.feature.mediapicker.domain.model.Media

/**
 * Being sealed, a when over these effects can be exhaustive without an else branch.
 */
sealed class MediaEditorEffect: UiEffect {
    // navigation
    data object NavigateToBack: MediaEditorEffect()
    data object NavigateToMediaSelectionScreen: MediaEditorEffect()
    data class NavigateToImageEditorScreen(val mediaId: Long): MediaEditorEffect()
    data class NavigateToVideoEditorScreen(val mediaId: Long): MediaEditorEffect()
    data class FinishMediaPicker(val mediaItems: List<Media>): MediaEditorEffect()
    data class UndoEditMedia(val media: Media): MediaEditorEffect()
    data object ShowDeleteBottomSheet: MediaEditorEffect()
    data class DeleteSelectedMedia(val media: Media): MediaEditorEffect()
    data class ShowErrorCompressorBottomSheet(val mediaItems: List<Media>): MediaEditorEffect()
}
