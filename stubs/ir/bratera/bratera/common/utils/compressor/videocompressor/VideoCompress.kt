// Stand-in for the app's copy of the VideoCompress library (fishwjy/VideoCompressor, not served by the registry):
// writes the video at srcPath anew as an MP4 at destPath on a background thread, reporting to the listener on the
// main thread. The stand-in remuxes: it copies the video and audio tracks without re-encoding, so the quality asked
// for is kept for the caller only.
package ir.bratera.bratera.common.utils.compressor.videocompressor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer

object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    @Volatile
    private var cancelled = false

    private val main = Handler(Looper.getMainLooper())

    /** quality: 1 high, 2 medium, 3 low. */
    @JvmStatic
    fun compressVideo(srcPath: String, destPath: String, quality: Int, listener: CompressListener) {
        // The quality argument is never read. The library re-encodes at a lower bitrate for the
        // quality asked, but this stub copies the samples as they are, so the output comes out
        // about as large as the input.
        cancelled = false
        listener.onStart()
        Thread {
            val ok = try {
                remux(srcPath, destPath) { percent -> main.post { listener.onProgress(percent) } }
                !cancelled
            } catch (e: Exception) {
                false
            }
            if (!ok) File(destPath).delete()
            main.post { if (ok) listener.onSuccess() else listener.onFail() }
        }.start()
    }

    @JvmStatic
    fun compressVideoHigh(srcPath: String, destPath: String, listener: CompressListener) = compressVideo(srcPath, destPath, 1, listener)

    @JvmStatic
    fun cancel() {
        cancelled = true
    }

    private fun remux(srcPath: String, destPath: String, progress: (Float) -> Unit) {
        val extractor = MediaExtractor()
        extractor.setDataSource(srcPath)
        val muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val tracks = HashMap<Int, Int>()
            var durationUs = 0L
            var maxInput = 256 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                if (format.containsKey(MediaFormat.KEY_DURATION)) durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) maxInput = maxOf(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                extractor.selectTrack(i)
                tracks[i] = muxer.addTrack(format)
            }
            if (tracks.isEmpty()) throw IllegalArgumentException("No video track in $srcPath")
            muxer.start()
            val buffer = ByteBuffer.allocate(maxInput)
            val info = MediaCodec.BufferInfo()
            while (!cancelled) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                if (durationUs > 0) progress((extractor.sampleTime * 100f / durationUs).coerceIn(0f, 100f))
                extractor.advance()
            }
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }
}
