/*
 * Forwards a tapped media item, together with the current selection list, to the selection view
 * model's click handler.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.State

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

private class MediaClickHandler(
    private val viewModel: MediaSelectionViewModel,
    private val selectedMediaItemsState: State<List<Media>>
) : (Media) -> Unit {

    override fun invoke(media: Media) {
        // The selection is read from the state when the click happens, not when the handler is
        // built.
        viewModel.onMediaClicked(
            selectedMediaItems = selectedMediaItemsState.value,
            mediaItem = media
        )
    }

}
