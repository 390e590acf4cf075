package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import android.content.Context
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength

fun showDeleteSnackBar(context: Context, deleteMedia: Media, onRevertClick: () -> Unit) {
    val snackBar = BSSnackbar(context).create(
        message = if (deleteMedia.isVideo) {
            context.getString(R.string.delete_video_message)
        } else {
            context.getString(R.string.delete_picture_message)
        },
        revertText = context.getString(R.string.revert_message),
        duration = BSSnackbarLength.LONG,
        isRtl = true
    )
    // Closing this snackbar is treated as the revert action: the caller restores the media first,
    // then a confirmation snackbar follows.
    snackBar.setOnCloseClickListener {
        onRevertClick()
        showUndoDeleteSnackBar(context, deleteMedia)
    }.show()
}


/**
 * This confirmation has no revert text or listener, so it cannot start another undo, and it keeps
 * BSSnackbar's default duration.
 */
fun showUndoDeleteSnackBar(context: Context, deleteMedia: Media) {
    BSSnackbar(context).create(
        message = if (deleteMedia.isVideo) {
            context.getString(R.string.delete_video_undo_message)
        } else {
            context.getString(R.string.delete_picture_undo_message)
        },
        isRtl = true
    ).show()
}

fun showUndoEditSnackBar(context: Context, undoMedia: Media, onRevertClick: () -> Unit) {
    val snackBar = BSSnackbar(context).create(
        message = if (undoMedia.isVideo) {
            context.getString(R.string.undo_video_message)
        } else {
            context.getString(R.string.undo_picture_message)
        },
        revertText = context.getString(R.string.revert_message),
        duration = BSSnackbarLength.LONG,
        isRtl = true
    )
    snackBar.setOnCloseClickListener {
        onRevertClick()
        // Resolves to the one-argument overload below, which shows undo_edit_message with no video
        // or picture check.
        showUndoDeleteSnackBar(context)
    }.show()
}

fun showUndoDeleteSnackBar(context: Context) {
    BSSnackbar(context).create(
        message = context.getString(R.string.undo_edit_message),
        isRtl = true
    ).show()
}
