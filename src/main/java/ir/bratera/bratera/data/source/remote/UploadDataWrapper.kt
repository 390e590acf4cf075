/*
 * Success carries data; Failure, typed Nothing so it fits any D, carries a tempId, an optional
 * exception and an optional ClientError.
 */
package ir.bratera.bratera.data.source.remote

sealed class UploadDataWrapper<out D> {

    data class Success<out D>(val data: D) : UploadDataWrapper<D>()

    data class Failure(
        val tempId: String,
        val exception: Exception?,
        val clientError: ClientError?
    ) : UploadDataWrapper<Nothing>()
}
