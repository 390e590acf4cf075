/*
 * Wraps the view model's edit-screen navigation call in a no-argument function object for use as a
 * callback.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

private class NavigateToEditHandler(
    private val viewModel: MediaSelectionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onNavigateToEditScreen()
    }

}
