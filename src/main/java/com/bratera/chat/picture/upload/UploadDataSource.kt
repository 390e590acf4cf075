package com.bratera.chat.picture.upload

import android.net.Uri
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.UploadApiResponse
import com.bratera.chat.network.ErrorResponseMessage
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * Uploads one local file as a multipart POST and exposes the outcome as a cold flow: every branch
 * of the OkHttp callback sends a single Success or Failure and then closes the channel, so
 * collectors see at most one item and then complete.
 */
class UploadDataSource(
    internal val client: OkHttpClient
) : BaseFetcher() {

    private fun createRequestBody(file: File): RequestBody {
        val mediaType = "image/*".toMediaTypeOrNull()
        return file.asRequestBody(mediaType)
    }

    companion object {
        /**
         * The caller's tempID travels in this query parameter so the callbacks can read it back
         * from the request URL instead of capturing it.
         */
        private const val QueryParameterKey : String = "tempId"
        private const val URL: String = "https://uploads.example/api_v1.0/store-file"
    }

    /**
     * The value string is what goes into the file_type form field of the upload.
     */
    enum class FileType(internal val value: String) {
        PICTURE_MESSAGE("chat.photo"),
        VIDEO_MESSAGE("chat.video")
    }

    /**
     * Wraps a single message in a Failure tagged with the temp id; trySend never suspends, so if
     * the channel is already closed the failure is silently dropped.
     */
    internal fun sendError(
        scope: ProducerScope<UploadApiResponse<FileUploadedResultModel>>,
        requestTempId: Long,
        errorMessage: String = " به مشکل خوردیم! نتونستیم به شبکه یا سرور وصل بشیم.."
    ) {
        scope.trySend(
            UploadApiResponse.Failure(
                tempID = requestTempId,
                error = DomainErrorHolder.ShowErrorMessages(
                    messages = listOf(
                        ErrorResponseMessage(
                            message = errorMessage
                        )
                    )
                )
            )
        )
    }

    /**
     * Each collection creates a fresh Call, so collecting the same flow twice uploads twice.
     */
    private fun upload(request: Request): Flow<UploadApiResponse<FileUploadedResultModel>> =
        callbackFlow {
            val uploadCall = client.newCall(request)
            withContext(Dispatchers.IO) {
                uploadCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A missing or non-numeric tempId falls back to 0L, so failures still
                        // carry an id even when the URL was not built by uploadFile.
                        val requestTempId = call.request().url.queryParameter(QueryParameterKey)?.toLongOrNull() ?: 0L
                        sendError(this@callbackFlow, requestTempId)
                        this@callbackFlow.close()
                        this@withContext.cancel("http_error", e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val requestTempId = call.request().url.queryParameter(QueryParameterKey)?.toLongOrNull() ?: 0L
                        val body = response.body
                        // The body can be read only once; body.string() consumes and closes it,
                        // which is why only the failure branch closes the response explicitly.
                        if (response.isSuccessful && body != null) {
                            try {
                                // The success shape expected is an object whose data.files array
                                // holds objects with id and url strings.
                                val jsonObject = JsonParser().parse(body.string()).asJsonObject
                                if (jsonObject.has("data")) {
                                    val filesList = jsonObject.getAsJsonObject("data").getAsJsonArray("files")
                                    // A file entry without id or url makes get return null, and
                                    // the resulting exception lands in the catch below as the
                                    // default error.
                                    val ids = filesList.map { it.asJsonObject.get("id").asString ?: "" }
                                    val urls = filesList.map { it.asJsonObject.get("url").asString ?: "" }
                                    // Only the first uploaded file is reported; ids and urls come
                                    // from the same array, so urls[0] exists whenever ids[0] does.
                                    if (ids.isNotEmpty()) {
                                        trySendBlocking(
                                            UploadApiResponse.Success(FileUploadedResultModel(
                                                tempID = requestTempId,
                                                id = ids[0],
                                                url = urls[0]
                                            ))
                                        )
                                    } else {
                                        sendError(this@callbackFlow, requestTempId)
                                    }
                                } else if (jsonObject.has("errors")){
                                    val jsonArrayErrors = jsonObject.getAsJsonArray("errors")
                                    var errorDetail = ""
                                    if (jsonArrayErrors.size() > 0) {
                                        val errorObject = jsonArrayErrors[0].asJsonObject
                                        if (errorObject.has("messages") && errorObject.has("category")) {
                                            val errorCategory = errorObject["category"].asString
                                            if (errorCategory == "Validator") {
                                                val errorMessages = errorObject.getAsJsonObject("messages").getAsJsonArray("files")
                                                if (errorMessages.size() > 0) {
                                                    errorDetail = errorMessages[0].asString
                                                }
                                            }
                                        }
                                    }
                                    // An empty detail falls back to sendError's default message
                                    // rather than showing a blank one.
                                    if (errorDetail.isEmpty()) {
                                        sendError(this@callbackFlow, requestTempId)
                                    } else {
                                        sendError(this@callbackFlow, requestTempId, errorDetail)
                                    }
                                } else {
                                    sendError(this@callbackFlow, requestTempId)
                                }
                            } catch (exc: Exception) {
                                sendError(this@callbackFlow, requestTempId)
                            }
                        } else {
                            // Closing releases the connection for unsuccessful responses, whose
                            // body is never read.
                            response.close()
                            sendError(this@callbackFlow, requestTempId)
                        }
                        // Closing after the single send lets awaitClose return and the collector
                        // complete normally.
                        this@callbackFlow.close()
                    }
                })
            }
            // Keeps the producer suspended until the channel closes; if the collector is cancelled
            // first, the in-flight HTTP call is cancelled too.
            awaitClose { uploadCall.cancel() }
        }

    fun uploadFile(
        token: String,
        tempID: Long,
        fileUri: Uri,
        fileType: FileType
    ): Flow<UploadApiResponse<FileUploadedResultModel>> {
        val file = File(fileUri.path.orEmpty())
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, createRequestBody(file))
            .addFormDataPart("file_type", fileType.value)
            .build()
        // With tempID 42 the query becomes tempId=42; the token is sent unchanged as the
        // Authorization header, with no scheme prefix added.
        val request = Request.Builder()
            .url("$URL?$QueryParameterKey=$tempID")
            .post(requestBody)
            .addHeader("Authorization", token)
            .build()
        return upload(request)
    }
}
