/*
 * Builds each next video editor state as a copy of the current one, so the view model swaps in a
 * new value and never mutates the old one. The trimmer flow opens with showTrimmerView and passes
 * through progress updates. It ends in applyTrim, trimError or trimCanceled, and each of these
 * sets loading to false and re-enables the cancel and confirm buttons.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state

import android.net.Uri

import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideoUnmodified
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption

/**
 * Buttons start disabled, and the trim option's min and max are copied into TrimmerParams as the
 * trimmer bounds.
 */
fun VideoEditorState.setInitialState(
    media: Media,
    toolbarTitle: String,
    videoTrimOption: MediaPickerOption.VideoTrimDuration
) = copy(
    media = media,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = true,
    trimmerParams = VideoEditorState.TrimmerParams(
        trimmerMinDuration = videoTrimOption.min,
        trimmerMaxDuration = videoTrimOption.max
    )
)

/**
 * Buttons stay disabled while isVideoUnmodified reports the media unchanged, so they only become
 * enabled after an edit such as a trim.
 */
fun VideoEditorState.showEditorView(
    toolbarTitle: String
) = copy(
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = media.isVideoUnmodified(),
    showTrimmer = false
)

fun VideoEditorState.showTrimmerView(
    toolbarTitle: String
) = copy(
    toolbarTitle = toolbarTitle,
    showTrimmer = true
)

fun VideoEditorState.showLoading() = copy(
    loading = true
)

fun VideoEditorState.hideLoading() = copy(
    loading = false
)

/**
 * Returns to the editor with progress reset to 0 and buttons enabled. The media keeps any earlier
 * trimUri, and trimmerError is left as it was.
 */
fun VideoEditorState.trimCanceled() = copy(

    media = media,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = false,
    loading = false,
    showTrimmer = false,
    trimmerProgress = 0
)

/**
 * Assumes media.type is a Video. Any other type makes this cast throw a ClassCastException.
 */
fun VideoEditorState.applyTrim(
    trimmedUri: Uri,
    toolbarTitle: String
) = copy(
    media = media.copy(
        type = (media.type as Media.Type.Video).copy(
            trimUri = trimmedUri
        )
    ),
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = false,
    loading = false,
    showTrimmer = false
)

/**
 * Each new progress value clears any error, so a retried trim hides the old message.
 */
fun VideoEditorState.updateTrimProgress(
    progress: Int
) = copy(
    trimmerProgress = progress,
    trimmerError = null
)

/**
 * Leaves showTrimmer unchanged, so the trimmer stays open and shows the message, with progress
 * back at 0.
 */
fun VideoEditorState.trimError(
    msg: String
) = copy(
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = false,
    loading = false,
    trimmerProgress = 0,
    trimmerError = msg
)

/**
 * Clears only the error and leaves progress and view flags as they are.
 */
fun VideoEditorState.emptyTrimError() = copy(trimmerError = null)
