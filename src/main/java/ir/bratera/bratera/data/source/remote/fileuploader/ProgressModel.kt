/*
 * Pairs a current progress value with its maximum, the shape that ProgressUpdateListener hands to
 * its implementers.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

data class ProgressModel(
    val progress : Int ,
    val max : Int
)
