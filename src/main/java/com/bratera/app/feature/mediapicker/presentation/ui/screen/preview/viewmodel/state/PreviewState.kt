/*
 * Holds the preview screen's UI state: one flag saying whether the screen is initialized.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.state

import com.bratera.app.common.features.old.mvi.UiState

data class PreviewState(
    val screenIsInitialized: Boolean,
) : UiState {

    companion object {
        /**
         * Starting state, with the screen marked as not yet initialized.
         */
        val defaultState = PreviewState(
            screenIsInitialized = false
        )
    }

}
