package ir.bratera.bratera.videocompressor

import android.os.Handler
import android.os.Looper

import java.io.File

/**
 * Stand-in for VideoCompress of the VideoCompressor library (com.vincent.videocompressor, a
 * MediaCodec transcoder copied into this package; not served by the registry). It "compresses" by
 * copying the source file to the destination, so the result is the original video. Callbacks reach
 * the listener on the main thread: onStart at once, then onProgress, and onSuccess or onFail.
 */
object VideoCompress {

    @Volatile
    private var worker: Thread? = null

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    fun compressVideoHigh(srcPath: String, destPath: String, listener: CompressListener) =
        compress(srcPath, destPath, listener)

    fun compressVideoMedium(srcPath: String, destPath: String, listener: CompressListener) =
        compress(srcPath, destPath, listener)

    fun compressVideoLow(srcPath: String, destPath: String, listener: CompressListener) =
        compress(srcPath, destPath, listener)

    /**
     * Stops a running copy; its listener then gets neither onSuccess nor onFail.
     */
    fun cancel() {
        worker?.interrupt()
        worker = null
    }

    private fun compress(srcPath: String, destPath: String, listener: CompressListener) {
        val main = Handler(Looper.getMainLooper())
        listener.onStart()
        val thread = Thread {
            val ok = try {
                val src = File(srcPath)
                val dest = File(destPath)
                dest.parentFile?.mkdirs()
                val total = src.length().coerceAtLeast(1)
                var copied = 0L
                src.inputStream().use { input ->
                    dest.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            if (Thread.currentThread().isInterrupted) return@Thread
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            copied += read
                            val percent = copied * 100f / total
                            main.post { listener.onProgress(percent) }
                        }
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
            main.post { if (ok) listener.onSuccess() else listener.onFail() }
        }
        worker = thread
        thread.start()
    }
}
