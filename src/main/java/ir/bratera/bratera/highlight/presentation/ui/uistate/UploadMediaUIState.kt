/*
 * Tracks one media upload. Uploading wraps a FileUploader.Progress snapshot, Uploaded carries the
 * resulting media id as a Long, and UploadFailed holds a message that may be null.
 */
package ir.bratera.bratera.highlight.presentation.ui.uistate

import androidx.compose.runtime.internal.StabilityInferred

import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader

@StabilityInferred(parameters = 0)
sealed class UploadMediaUIState {

    @StabilityInferred(parameters = 0)
    class Uploading(val progress: FileUploader.Progress) : UploadMediaUIState()

    @StabilityInferred(parameters = 0)
    class Uploaded(val mediaId: Long) : UploadMediaUIState()

    @StabilityInferred(parameters = 0)
    class UploadFailed(val message: String?) : UploadMediaUIState()
}
