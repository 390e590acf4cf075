/*
 * Builds and shows snackbars for the media editor, choosing video or picture wording from
 * Media.isVideo. The delete and edit variants attach a listener that runs the caller's revert
 * callback and then shows a follow-up confirmation snackbar.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import android.content.Context
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength

fun showDeleteSnackBar(context: Context, deleteMedia: Media, onRevertClick: () -> Unit) {
    val snackBar = BSSnackbar(context).create(
        text = if (deleteMedia.isVideo) {
            context.getString(R.string.delete_video_message)
        } else {
            context.getString(R.string.delete_picture_message)
        },
        actionText = context.getString(R.string.revert_message),
        length = BSSnackbarLength.LONG
    )
    // onRevertClick runs before the confirmation is created, and show() is called on the value
    // returned by setOnCloseClickListener.
    snackBar.setOnCloseClickListener {
        onRevertClick()
        showUndoDeleteSnackBar(context, deleteMedia)
    }.show()
}


fun showUndoDeleteSnackBar(context: Context, deleteMedia: Media) {
    BSSnackbar(context).create(
        text = if (deleteMedia.isVideo) {
            context.getString(R.string.delete_video_undo_message)
        } else {
            context.getString(R.string.delete_picture_undo_message)
        }
    ).show()
}

fun showUndoEditSnackBar(context: Context, undoMedia: Media, onRevertClick: () -> Unit) {
    val snackBar = BSSnackbar(context).create(
        text = if (undoMedia.isVideo) {
            context.getString(R.string.undo_video_message)
        } else {
            context.getString(R.string.undo_picture_message)
        },
        actionText = context.getString(R.string.revert_message),
        length = BSSnackbarLength.LONG
    )
    snackBar.setOnCloseClickListener {
        onRevertClick()
        // This resolves by argument count to the one-parameter overload below, so the confirmation
        // shows the edit-undo text for both videos and pictures.
        showUndoDeleteSnackBar(context)
    }.show()
}

/**
 * This shares its name with the two-parameter version, and its text never depends on the media
 * type.
 */
fun showUndoDeleteSnackBar(context: Context) {
    BSSnackbar(context).create(
        text = context.getString(R.string.undo_edit_message)
    ).show()
}
