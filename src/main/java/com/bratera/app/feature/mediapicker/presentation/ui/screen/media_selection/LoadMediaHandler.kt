/*
 * Function object that asks the picker view model to load media for the collection held in
 * allMediaCollectionState, passing that collection's album name and last media date.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import android.content.Context

import androidx.compose.runtime.State

import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel

private class LoadMediaHandler(
    private val viewModel: MediaPickerViewModel,
    private val context: Context,
    private val allMediaCollectionState: State<MediaCollection>
) : () -> Unit {

    override fun invoke() {
        // Both values are read from the state at call time, so the same instance follows later
        // changes to the collection.
        viewModel.loadMedia(
            context = context,
            albumName = allMediaCollectionState.value.albumName,
            lastMediaDate = allMediaCollectionState.value.lastMediaDate
        )
    }

}
