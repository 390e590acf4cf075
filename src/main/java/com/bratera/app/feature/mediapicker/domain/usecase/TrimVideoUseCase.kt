/*
 * Produces a trimmed mp4 as a cold Flow of TrimProgress values that runs on the IO dispatcher.
 * MediaExtractor reads the source uri, and each video and audio track is registered in a
 * MediaMuxer. Samples from the sync frame at or before the start up to the end time are copied
 * into the muxer, with their timestamps shifted to begin at zero. Loading percentages only ever
 * rise, from 0 to 100, before a Success carrying the file uri. Any exception deletes the partial
 * file and emits Error instead.
 */
package com.bratera.app.feature.mediapicker.domain.usecase

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The values a trim emits: Loading with a percent from 0 to 100, then either Success with the
 * output file uri or Error with the caught exception.
 */
sealed class TrimProgress {
    data class Loading(val progress: Int) : TrimProgress()
    data class Success(val uri: Uri) : TrimProgress()
    data class Error(val throwable: Throwable) : TrimProgress()
}

/**
 * Cuts [startMs, endMs] out of a video into a new mp4 in the cache folder, copying the audio and
 * video samples as they are (no re-encoding), and reports progress in percent.
 */
class TrimVideoUseCase @Inject constructor() {

    /**
     * The flow is cold, so nothing is read or written until it is collected, and each collection
     * writes a new file.
     */
    @SuppressLint("WrongConstant")
    operator fun invoke(context: Context, uri: Uri, startMs: Long, endMs: Long): Flow<TrimProgress> = flow {
        // The timestamp in the name keeps separate trims in the same cache folder from overwriting
        // one another, unless two start in the same millisecond.
        val output = File(context.cacheDir, "trim_${System.currentTimeMillis()}.mp4")
        val extractor = MediaExtractor()
        // Nullable so that finally can release it only if it was created; it stays null when
        // setDataSource throws.
        var muxer: MediaMuxer? = null
        try {
            emit(TrimProgress.Loading(0))
            extractor.setDataSource(context, uri, null)
            muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // Maps the extractor track index to the muxer track index, because the muxer numbers
            // only the tracks that were added to it.
            val tracks = HashMap<Int, Int>()
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE that any selected track
            // reports, so that a single sample fits in the buffer.
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                // Tracks without a mime type are skipped, and tracks that are neither video nor
                // audio are neither selected nor muxed.
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    tracks[i] = muxer.addTrack(format)
                    if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                        muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION))
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                    }
                }
            }
            // Example: startMs 1500 and endMs 4000 give 1500000 and 4000000 microseconds.
            val startUs = startMs * 1000
            val endUs = endMs * 1000
            // Seeking to the previous sync frame means the output can begin before startMs,
            // because a cut inside a group of frames would leave frames that cannot be decoded;
            // those earlier samples get timestamp 0 below.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            // Every addTrack and setOrientationHint call must come before start, which is why the
            // track loop runs first.
            muxer.start()
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            var lastProgress = 0
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // Stops at the end of the data, where readSampleData returns a negative size, or
                // at the first sample of any track whose time is later than endUs.
                if (info.size < 0 || extractor.sampleTime > endUs) break
                info.offset = 0
                info.presentationTimeUs = maxOf(0L, extractor.sampleTime - startUs)
                info.flags = extractor.sampleFlags
                // getValue throws for a sample from a track that is not in the map, and that
                // exception ends the flow in the Error branch.
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                // Example: a sample at 2750000 us, with a start of 1500000 and an end of 4000000,
                // gives 1250000*100/2500000 = 50. maxOf guards against a zero-length range, and
                // the cap at 99 leaves 100 for after stop.
                val progress = ((extractor.sampleTime - startUs) * 100 / maxOf(1L, endUs - startUs)).toInt().coerceIn(0, 99)
                // Only increases are emitted, so there is at most one Loading per percent point.
                if (progress > lastProgress) {
                    lastProgress = progress
                    emit(TrimProgress.Loading(progress))
                }
                extractor.advance()
            }
            // 100 and Success are emitted only after stop has finalised the file.
            muxer.stop()
            emit(TrimProgress.Loading(100))
            emit(TrimProgress.Success(Uri.fromFile(output)))
        } catch (e: Exception) {
            output.delete()
            emit(TrimProgress.Error(e))
        } finally {
            extractor.release()
            // runCatching keeps a failure in muxer release from escaping finally.
            runCatching { muxer?.release() }
        }
    }.flowOn(Dispatchers.IO)
}
