package ir.bratera.bratera.producteditor

import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel

/**
 * Pairs upload progress with the temporary id of its image.
 */
data class ProgressWithIDModel(val tempID: String, val progress: ProgressModel)
