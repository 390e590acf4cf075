/*
 * Tells the selection view model to navigate back. It hands over the selected media list, read
 * from selectedMediaItemsState at the moment of invocation.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import androidx.compose.runtime.State

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

private class NavigateToBackHandler(
    private val viewModel: MediaSelectionViewModel,
    private val selectedMediaItemsState: State<List<Media>>
) : () -> Unit {

    override fun invoke() {
        viewModel.onNavigateToBack(selectedMediaItemsState.value)
    }

}
