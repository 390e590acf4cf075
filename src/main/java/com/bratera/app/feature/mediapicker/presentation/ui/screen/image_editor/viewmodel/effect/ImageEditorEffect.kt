package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect

/**
 * Represents one-shot side-effects that the ImageEditorViewModel can trigger, which should be
 * handled by the UI layer.
 */
sealed class ImageEditorEffect : UiEffect {
    /**
     * Signals the UI to apply the editing changes.
     */
    data object ApplyChanges : ImageEditorEffect()
    /**
     * Signals the UI to navigate back.
     */
    data object NavigateToBack : ImageEditorEffect()
    /**
     * Signals the UI to display a bottom sheet, asking the user for confirmation
     * to cancel the editing process.
     */
    data object ShowCancelEditingBottomSheet : ImageEditorEffect()
}
