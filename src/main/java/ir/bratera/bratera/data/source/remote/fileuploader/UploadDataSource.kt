/*
 * Uploads one local file as a multipart POST and reports the result as a Flow of
 * UploadDataWrapper. uploadFile builds the form body, wraps it in CountingRequestBody to pass byte
 * progress to the listener, and tags the request URL with the caller's tempId. upload then turns
 * OkHttp's enqueue callbacks into a callbackFlow. Each callback reads the tempId back from the
 * URL, sends a Success or Failure, and closes the flow. Nothing is sent until the returned flow is
 * collected, and each collection starts a new call.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class UploadDataSource @Inject constructor(private val client: OkHttpClient) {

    /**
     * One Exception instance is built for each data source and reused for every failure that has
     * no more specific cause.
     */
    private val defaultException = Exception(defaultExceptionMessage)

    private fun createRequestBody(file: File): RequestBody =
        file.asRequestBody("image/*".toMediaTypeOrNull())

    /**
     * This uses non-blocking trySend and ignores its result, so a failure is not delivered if the
     * channel cannot take it at that moment.
     */
    private fun ProducerScope<UploadDataWrapper<FileUploadedSuccessModel>>.sendError(
        requestTempId: String,
        exception: Exception?,
        clientError: ClientError?
    ) {
        trySend(UploadDataWrapper.Failure(requestTempId, exception, clientError))
    }

    /**
     * The OkHttp callbacks run on OkHttp's own threads, outside the coroutine, so they can only
     * use trySend or trySendBlocking, not the suspending send.
     */
    private fun upload(request: Request): Flow<UploadDataWrapper<FileUploadedSuccessModel>> =
        callbackFlow {
            val uploadCall = client.newCall(request)
            withContext(Dispatchers.IO) {
                uploadCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // The tempId comes from the request's own query string, so
                        // "...store-file?tempId=abc" gives "abc"; a missing parameter gives "".
                        val requestTempId: String =
                            call.request().url.queryParameter(QueryParameterKey) ?: ""
                        sendError(requestTempId, e, null)
                        // Closing the channel ends the collector's flow, and awaitClose then
                        // cancels a call that has already finished.
                        this@callbackFlow.close()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        val requestTempId: String =
                            call.request().url.queryParameter(QueryParameterKey) ?: ""
                        // body.string() consumes the body, so it is parsed once here and the
                        // result serves both branches. Any parse error or non-object JSON leaves
                        // it null.
                        var jsonObject: JsonObject? = null
                        if (response.body != null) {
                            try {
                                val body = response.body!!
                                jsonObject = JsonParser.parseString(body.string()).asJsonObject
                            } catch (e: Exception) {
                                jsonObject = null
                            }
                        }
                        // A successful response has a 2xx code; anything else goes to the error
                        // branch.
                        if (response.isSuccessful) {
                            if (jsonObject == null || !jsonObject.has("data")) {
                                sendError(requestTempId, defaultException, null)
                            } else {
                                // The expected shape is {"data":{"files":[{"id":"7","url":"u"}]}};
                                // only the first file's id and url are reported.
                                val filesArray =
                                    jsonObject.getAsJsonObject("data").getAsJsonArray("files")
                                val ids = filesArray.map { it.asJsonObject["id"].asString ?: "" }
                                val urls = filesArray.map { it.asJsonObject["url"].asString ?: "" }
                                // An empty files array counts as a failure even though the HTTP
                                // status was successful.
                                if (ids.isNotEmpty()) {
                                    // trySendBlocking blocks this OkHttp thread until the channel
                                    // accepts the result; if the send fails, a generic Failure is
                                    // attempted instead.
                                    val sendResult = trySendBlocking(
                                        UploadDataWrapper.Success(
                                            FileUploadedSuccessModel(
                                                requestTempId,
                                                ids[0],
                                                urls[0]
                                            )
                                        )
                                    )
                                    if (sendResult.isFailure) {
                                        sendError(requestTempId, defaultException, null)
                                    }
                                } else sendError(requestTempId, defaultException, null)
                            }
                        } else { //ERROR
                            // A 4xx code becomes a ClientError carrying the code. Any other
                            // non-success code, such as 500, becomes the default exception.
                            when (response.code) {
                                in 400..499 -> {
                                    // The message stays "" unless errors[0] has category
                                    // "Validator" and messages.files is non-empty. For example,
                                    // {"errors":[{"category":"Validator","messages":{"files":["too
                                    // big"]}}]} yields "too big".
                                    var errorMessage = ""
                                    if (jsonObject != null && jsonObject.has("errors")) {
                                        val jsonArray = jsonObject.getAsJsonArray("errors")
                                        if (jsonArray.size() > 0) {
                                            val jsonObject = jsonArray[0].asJsonObject
                                            if (jsonObject.has("messages")) {
                                                if (jsonObject.has("category") && jsonObject.get("category").asString == "Validator") {
                                                    val messagesJsonArray =
                                                        jsonObject.getAsJsonObject("messages")
                                                            .getAsJsonArray("files")
                                                    errorMessage =
                                                        if (messagesJsonArray != null && !messagesJsonArray.isEmpty()) {
                                                            messagesJsonArray[0].asString
                                                        } else ""
                                                }
                                            }
                                        }
                                    }
                                    sendError(
                                        requestTempId,
                                        null,
                                        ClientError(
                                            response.code,
                                            errorMessage,
                                        )
                                    )
                                }

                                else -> {
                                    sendError(
                                        requestTempId,
                                        defaultException,
                                        null
                                    )
                                }
                            }
                        }
                        // The flow closes after every outcome of onResponse, so a collector
                        // receives one result and then completes.
                        this@callbackFlow.close()
                    }
                })
            }
            // Keeps the flow open until the call reports back or the collector stops, then cancels
            // the call. callbackFlow throws if its block returns without awaitClose.
            awaitClose { uploadCall.cancel() }
        }

    fun uploadFile(
        token: String,
        tempID: String,
        fileUri: Uri,
        uploadFileType: UploadFileType,
        progressUpdateListener: ProgressUpdateListener
    ): Flow<UploadDataWrapper<FileUploadedSuccessModel>> {
        // The Uri's path is used directly as a filesystem path; a null path becomes File("").
        val file = File(fileUri.path ?: "")
        val requestBody: RequestBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                name = "file",
                filename = file.name,
                body = createRequestBody(file)
            ).addFormDataPart(
                name = "file_type",
                uploadFileType.typeString,
            ).build()
        // The byte counts arrive as Long and are converted with toInt for ProgressModel.
        val countingRequestBody = CountingRequestBody(requestBody) { progress, total ->
            progressUpdateListener.onProgressUpdate(
                ProgressModel(
                    progress.toInt(),
                    total.toInt()
                )
            )
        }
        // tempID is inserted into the URL as is, and the callbacks read it back from there. The
        // token goes into the Authorization header unchanged.
        val request =
            Request.Builder().url("$URL?$QueryParameterKey=$tempID").post(countingRequestBody)
                .addHeader("Authorization", token).build()
        return upload(request)
    }

    companion object {
        /**
         * The same key both writes the tempId into the URL and reads it back in the callbacks.
         */
        private const val QueryParameterKey = "tempId"
        private const val URL = "https://files.example/api_v1.0/store-file"
        private const val defaultExceptionMessage = "پاسخ درستی دریافت نشد."
    }
}
