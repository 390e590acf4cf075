/*
 * Renders one cell of the media grid by index. The item at that index is drawn as a MediaItem
 * sized by the grid cell count, and the preview and selection callbacks are passed through to it.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component.MediaItem
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState

private class MediaGridItemContent(
    private val items: List<Any?>,
    private val mediaSelectionUiState: MediaSelectionState,
    private val onPreviewClicked: (Media) -> Unit,
    private val onSelectedChangeItem: (Media) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {

    /**
     * The receiver scope arrives as the first parameter because a function type with a receiver
     * takes the receiver as its first argument. It is not used here.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The entry at index must be a Media, or the cast throws ClassCastException. An index
        // outside items throws IndexOutOfBoundsException.
        MediaItem(
            media = items[index] as Media,
            gridCellCount = mediaSelectionUiState.gridCellCount,
            onPreviewClicked = onPreviewClicked,
            onSelectedChangeItem = onSelectedChangeItem
        )
    }
}
