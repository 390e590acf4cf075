/*
 * Lists the one-off actions the video editor view model emits alongside state: applying changes,
 * going back, or asking before cancelling.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect

sealed class VideoEditorEffect : UiEffect {
    data object ApplyChanges : VideoEditorEffect()
    data object NavigateToBack : VideoEditorEffect()
    data object ShowCancelEditingBottomSheet : VideoEditorEffect()
}
