/*
 * Wraps a File as an OkHttp RequestBody that streams it in DEFAULT_BUFFER_SIZE chunks. When a
 * callback is given, it posts the cumulative percent progress to the main thread for each chunk
 * before writing that chunk.
 */
@file:JvmName("UploadioApiDataSourceImplKt")

package com.bratera.app.api.uploadio.source

import android.os.Handler
import android.os.Looper
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

fun File.asRequestBodyWithProgress(
    contentType: MediaType? = null,
    progressCallback: ((progress: Float) -> Unit)?
) = object : RequestBody() {
    override fun contentType() = contentType

    // Uses the file length, so OkHttp sends a fixed Content-Length.
    override fun contentLength() = length()

    override fun writeTo(sink: BufferedSink) {

        val fileLength = contentLength()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE) //8k
        var uploaded = 0L
        this@asRequestBodyWithProgress.inputStream().use {
            var read: Int = it.read(buffer)
            // Progress updates are delivered on the main thread
            val handler = Handler(Looper.getMainLooper())
            while (read != -1) {
                progressCallback?.let {
                    uploaded += read
                    // Progress is a percentage, not a fraction: 8192 of 16384 bytes gives 50.0. An
                    // empty file never reaches this line because its first read returns -1.
                    val progress = (uploaded.toDouble() * 100 / fileLength).toFloat()
                    handler.post { progressCallback(progress) }
                }
                sink.write(buffer, 0, read)
                read = it.read(buffer)
            }

        }
    }
}
