package ir.bratera.bratera.data.source.remote.fileuploader

interface ProgressUpdateListener {
    /**
     * Receives each progress report as a ProgressModel.
     */
    fun onProgressUpdate(progress: ProgressModel )
}
