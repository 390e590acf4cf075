/*
 * Forwards the media item it receives to the selection view model's preview-click handler, acting
 * as a one-argument function object.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

private class PreviewClickHandler(
    private val viewModel: MediaSelectionViewModel
) :  (Media) -> Unit {

    override fun invoke(media: Media) {
        viewModel.onPreviewClick(media)
    }

}
