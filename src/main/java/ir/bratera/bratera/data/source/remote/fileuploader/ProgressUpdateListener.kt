/*
 * Lets implementers of FileUploader.ProgressListener supply only onProgressUpdate and receive a
 * ProgressModel instead.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

interface ProgressUpdateListener : FileUploader.ProgressListener {
    fun onProgressUpdate(progress: ProgressModel )

    /**
     * Copies progress and max from FileUploader.Progress into a new ProgressModel and forwards it
     * to onProgressUpdate.
     */
    override fun onProgressChanged(progress: FileUploader.Progress) =
        onProgressUpdate(ProgressModel(progress.progress, progress.max))
}
