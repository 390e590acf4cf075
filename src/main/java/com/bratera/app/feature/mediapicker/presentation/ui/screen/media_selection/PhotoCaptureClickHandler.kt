/*
 * Wraps the view model's photo-capture click call in a no-argument function object for use as a
 * callback.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel

private class PhotoCaptureClickHandler(
    private val viewModel: MediaSelectionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onPhotoCaptureClick()
    }

}
