/*
 * Downloads one URL to a local file as a cold RxJava Observable that emits byte progress and then
 * completes. On subscribe, a fresh OkHttp client is built whose network interceptor swaps the
 * response body for ProgressResponseBody. As writeResponseBodyToDisk drains that body, each read
 * reports the running total through the listener, and subscribeActual turns it into onNext.
 * Disposing cancels the OkHttp call, and the IOException that cancellation raises is then not
 * passed on. Because call.execute blocks, the whole download runs on whatever thread the
 * subscription happens on.
 */
package ir.bratera.bratera.appupdater

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class DownloadFileTask(private val fileUrl: String, private val destinationFilePath: String) :
    Observable<DownloadFileTask.Progress>() {


    /**
     * Copies the body stream to the file in 4096-byte chunks until read returns -1, and closes
     * both streams even if the copy fails.
     */
    private fun writeResponseBodyToDisk(body: ResponseBody?, destinationFilePath: String) {
        val destinationFile = File(destinationFilePath)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            val fileReader = ByteArray(4096)
            inputStream = body!!.byteStream()
            // Opening the file this way replaces any existing content at the path.
            outputStream = FileOutputStream(destinationFile)
            while (true) {
                val read = inputStream!!.read(fileReader)
                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)
            }
            outputStream.flush()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Every subscription builds its own client and call, so two subscribers start two separate
     * downloads.
     */
    override fun subscribeActual(observer: Observer<in Progress>) {
        val progressListener = object : ProgressListener {
            override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                // Both numbers are byte counts; when the server sends no length, max arrives as
                // -1.
                val progress = Progress(bytesRead.toInt(), contentLength.toInt())
                observer.onNext(progress)
            }
        }
        var response: Response? = null
        val request = Request.Builder().url(fileUrl).build()
        // The long timeouts leave room for large files over slow links.
        val okHttpClient = OkHttpClient.Builder()
            .writeTimeout(20, TimeUnit.MINUTES).connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(15, TimeUnit.MINUTES).addNetworkInterceptor { chain ->
                val originalResponse = chain.proceed(chain.request())
                originalResponse.newBuilder()
                    .header("Connection", "Keep-Alive")
                    .body(
                        ProgressResponseBody(
                            originalResponse.body,
                            progressListener
                        )
                    )
                    .build()
            }.build()
        val call = okHttpClient.newCall(request)
        // Registered before execute so a subscriber can cancel a download that is still running.
        val disposable = Disposables.fromAction { call.cancel() }
        observer.onSubscribe(disposable)
        try {
            response = call.execute()
            // A non-2xx status is raised as an IOException, so it reaches onError and nothing is
            // written to disk.
            if (!response.isSuccessful) {
                throw IOException("Unexpected HTTP status ${response.code}")
            }
            writeResponseBodyToDisk(response.body, destinationFilePath)
            observer.onComplete()
        } catch (e: IOException) {
            // After disposal the failure is most likely the cancellation itself and is dropped.
            if (!disposable.isDisposed) observer.onError(e)
        } finally {
            // Closing the response releases the connection on success, error and cancel alike.
            response?.close()
        }
    }


    /**
     * Value is the bytes received so far and max is the expected total.
     */
    inner class Progress(var value: Int, var max: Int)

    interface ProgressListener {
        fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Wraps a response body so that reads from it also report progress.
     */
    internal class ProgressResponseBody(
        private val responseBody: ResponseBody?,
        val progressListener: ProgressListener
    ) : ResponseBody() {

        private var bufferedSource: BufferedSource? = null

        /**
         * The wrapped source is built once and cached, so all reads share one running total.
         */
        override fun source(): BufferedSource {
            if (bufferedSource == null) bufferedSource =
                source(responseBody!!.source()).buffer()
            return bufferedSource as BufferedSource
        }

        private fun source(source: Source): Source {
            return object : ForwardingSource(source) {
                /**
                 * For reads returning 4096, 1000 and then -1, the listener sees 4096, 5096 and
                 * finally 5096 with done true.
                 */
                var totalBytesRead: Long = 0L
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val bytesRead = super.read(sink, byteCount)
                    // The end-of-stream -1 must not be added, or the final total would be one byte
                    // short.
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    progressListener.update(
                        totalBytesRead,
                        responseBody!!.contentLength(),
                        bytesRead == -1L
                    )
                    return bytesRead
                }
            }
        }

        override fun contentLength(): Long {
            return responseBody!!.contentLength()
        }

        override fun contentType(): MediaType? {
            return responseBody!!.contentType()
        }
    }
}
