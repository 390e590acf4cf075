/*
 * Carries an upload outcome, either the parsed data or a Failure tagged with the request's tempId.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

sealed class UploadDataWrapper<out D> {
    data class Success<out D>(val data: D) : UploadDataWrapper<D>()
    data class Failure(
        val tempId: String,
        val exception: Exception?,
        val clientError: ClientError?
    ) : UploadDataWrapper<Nothing>()
}
