/*
 * Posts files as a multipart form to a fixed upload endpoint and hands the outcome to a
 * FileUploadResultListener through UploadResponseCallback. uploadFiles returns as soon as the call
 * is enqueued, so results arrive later on an OkHttp worker thread. Each input adds a file part,
 * with a media type guessed from its extension, followed by a file_type part that carries the
 * enum's string value.
 */
package com.bratera.chat.file_upload

import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.bratera.chat.network.interceptor.LoggingInterceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

class FileUploader {
    fun uploadFiles(
        token: String,
        inputs: ArrayList<Input>,
        resultListener: FileUploadResultListener
    ) {
        val requestBuilder = MultipartBody.Builder()
        requestBuilder.setType(MultipartBody.FORM)
        for (input in inputs) {
            // An input whose file is null adds no parts at all.
            input.file?.let { file ->
                requestBuilder
                    .addFormDataPart("file", file.name, createRequestBody(file))
                    .addFormDataPart("file_type", input.type.value)
            }
        }
        val requestBody = requestBuilder.build()
        // The token is the whole Authorization value; no scheme prefix is added here.
        val request = Request.Builder()
            .url(URL)
            .post(requestBody)
            .addHeader("Authorization", token)
            .build()

        // A new client is built on every call, with five-minute connect, write and read timeouts.
        val client = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(BackendOverrideInterceptor)
            .build()
        client
            .newCall(request)
            .enqueue(UploadResponseCallback(resultListener))
    }

    private fun createRequestBody(file: File): RequestBody {
        val type = when (file.name.substring(file.name.lastIndexOf(".").coerceAtLeast(0)).lowercase(Locale.US)) {
            ".png", ".jpg", ".jpeg" -> "image/*"
            ".mp3" -> "audio/mp3"
            ".avi", ".mp4" -> "video/*"
            else -> "*/*"
        }
        return file.asRequestBody(type.toMediaTypeOrNull())
    }

    class Input(internal val file: File?, internal val type: FileType)

    /**
     * value is the string sent in the file_type form field.
     */
    enum class FileType(internal val value: String) {
        PICTURE_MESSAGE("chat.photo"),
        VOICE_MESSAGE("chat.voice"),
        VIDEO_MESSAGE("chat.video"),
        STICKER_MESSAGE("chat.sticker");
    }

    interface FileUploadResultListener {
        fun onFailure(message: String?)
        fun onSuccess(fileIds: List<String>, fileUrls: List<String>)
    }

    companion object {
        private const val URL = "https://upload.example/api_v1.0/store-file"
    }
}
