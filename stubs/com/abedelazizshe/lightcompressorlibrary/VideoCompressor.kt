// Stand-in for LightCompressor (com.github.AbedElazizShe:LightCompressor, not served by the registry): writes each video anew as an MP4 in the
// app's files folder, one after the other on a background thread. In its simplest form the stand-in remuxes: it copies
// the video track (and the audio track unless disabled) without re-encoding, so the size drops only by what the
// container and a dropped audio track save.
package com.abedelazizshe.lightcompressorlibrary

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.nio.ByteBuffer

object VideoCompressor {

    private var job: Job? = null

    /**
     * This stub ignores isStreamable, whereas LightCompressor uses it to lay out the MP4 for
     * playback while it downloads. Of configureWith, this stub reads only disableAudio.
     */
    fun start(
        context: Context,
        uris: List<Uri>,
        isStreamable: Boolean = false,
        appSpecificStorageConfiguration: AppSpecificStorageConfiguration? = null,
        configureWith: Configuration,
        listener: CompressionListener,
    ) {
        val appContext = context.applicationContext
        job = CoroutineScope(Dispatchers.IO).launch {
            uris.forEachIndexed { index, uri ->
                withContext(Dispatchers.Main) { listener.onStart(index) }
                val name = appSpecificStorageConfiguration?.videoName ?: System.currentTimeMillis().toString()
                val out = File(appContext.filesDir, if (uris.size == 1) "$name.mp4" else "${name}_$index.mp4")
                try {
                    remux(appContext, uri, out, configureWith.disableAudio) { listener.onProgress(index, it) }
                    if (!isActive) {
                        out.delete()
                        listener.onCancelled(index)
                        return@launch
                    }
                    listener.onSuccess(index, out.length(), out.absolutePath)
                } catch (e: Exception) {
                    out.delete()
                    listener.onFailure(index, e.message ?: "Compression failed")
                }
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }

    private fun CoroutineScope.remux(context: Context, uri: Uri, out: File, disableAudio: Boolean, progress: (Float) -> Unit) {
        val extractor = MediaExtractor()
        extractor.setDataSource(context, uri, null)
        val muxer = MediaMuxer(out.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val trackMap = HashMap<Int, Int>()
            var durationUs = 0L
            var maxInput = 256 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                val isVideo = mime.startsWith("video/")
                if (!isVideo && !(mime.startsWith("audio/") && !disableAudio)) continue
                if (isVideo && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                }
                if (format.containsKey(MediaFormat.KEY_DURATION)) durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) maxInput = maxOf(maxInput, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                extractor.selectTrack(i)
                trackMap[i] = muxer.addTrack(format)
            }
            if (trackMap.isEmpty()) throw IllegalArgumentException("No video track in $uri")
            muxer.start()
            val buffer = ByteBuffer.allocate(maxInput)
            val info = MediaCodec.BufferInfo()
            while (isActive) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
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
