/*
 * Lists the one-shot events the preview view model emits: a snackbar message, or a media item
 * whose selection change was accepted.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect
import com.bratera.app.feature.mediapicker.domain.model.Media

sealed class PreviewEffect : UiEffect {
    data class ShowSnackBar(val message: String) : PreviewEffect()

    data class OnSelectedChangeItem(val media: Media) : PreviewEffect()
}
