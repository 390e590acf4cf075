/*
 * Pure state transforms: each returns a new MediaEditorState copy and leaves the receiver
 * unchanged.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state

import com.bratera.app.feature.mediapicker.domain.model.Media

fun MediaEditorState.setSelectedMedia(media: Media): MediaEditorState {
    // The media's own delete flag is overwritten with the state's flag as it stands now, so a
    // later updateUi leaves the already-selected media unchanged.
    val newSelectedMedia = media.copy(
        disableDeleteButton = disableDeleteMediaButton
    )
    return copy(
        selectedMedia = newSelectedMedia
    )
}

fun MediaEditorState.updateUi(disableAddMediaButton: Boolean, disableDeleteMediaButton: Boolean): MediaEditorState {
    return copy(
        initialScreen = true, disableAddMediaButton = disableAddMediaButton, disableDeleteMediaButton = disableDeleteMediaButton
    )
}
