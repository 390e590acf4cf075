/*
 * Turns a picked video into a compressed copy and reports the outcome as a VideoResult. execute
 * picks the trimmed uri when there is one. compressVideoFromUri copies that content into a cache
 * file and checks the optional duration limits. It then hands the copy to VideoCompressor and
 * suspends until a listener callback resumes it. Each resume is guarded by isActive, so only the
 * first outcome reaches the caller, and progress percentages are passed on to the caller's
 * callback as they arrive.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.video

import android.content.Context
import android.net.Uri
import android.util.Log
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.utils.doesCompressedVideoExceedMaxSize
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMaxDuration
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMinDuration
import com.bratera.app.feature.mediapicker.utils.getVideoSizeFromUri
import com.bratera.app.feature.mediapicker.utils.video_compressor.CompressionListener
import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoCompressor
import com.bratera.app.feature.mediapicker.utils.video_compressor.VideoQuality
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.AppSpecificStorageConfiguration
import com.bratera.app.feature.mediapicker.utils.video_compressor.config.Configuration
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CompressVideoUseCase @Inject constructor() {

    companion object {
        private const val TAG = "CompressVideoUseCase"
    }

    /**
     * Suspends until the compressor reports back. Each early exit resumes with a result before
     * returning from the builder lambda, because returning without resuming would leave the caller
     * suspended.
     */
    private suspend fun compressVideoFromUri(
        context: Context,
        videoUri: Uri,
        option: MediaPickerOption.VideoCompressorOption,
        onProgressCallback: (Float) -> Unit,
    ): VideoResult = suspendCancellableCoroutine { continuation ->
        val tempFile = getTempFileFromUri(context, videoUri)
        // A null copy means the uri could not be opened or read, and this is returned as a Failure
        // rather than thrown.
        if (tempFile == null) {
            // Resuming a continuation twice throws, so every resume checks isActive, which also
            // skips resuming once the caller has cancelled.
            if (continuation.isActive) {
                continuation.resume(
                    VideoResult.Failure(IllegalStateException("Could not copy the video to the cache."))
                )
            }
            return@suspendCancellableCoroutine
        }
        // Compression and the size fallback in onFailure use this cache copy, while the duration
        // checks below still query the source uri.
        val rootUri = Uri.fromFile(tempFile)
        try {

            // Each limit is optional and a null one skips its check. The minimum is checked first,
            // so a video that fails both checks reports MinDurationMillisError.
            option.minDurationMillis?.let { duration ->
                if (videoUri.doesVideoExceedMinDuration(context, duration)) {
                    if (continuation.isActive) {
                        continuation.resume(VideoResult.MinDurationMillisError)
                    }
                    return@suspendCancellableCoroutine
                }
            }

            option.maxDurationMillis?.let { duration ->
                if (videoUri.doesVideoExceedMaxDuration(context, duration)) {
                    if (continuation.isActive) {
                        continuation.resume(VideoResult.MaxDurationMillisError)
                    }
                    return@suspendCancellableCoroutine
                }
            }

            // Exhaustive mapping from the picker's quality to the compressor's enum, so a new
            // picker quality will not compile until it is mapped here.
            val videoQuality = when (option.quality) {
                MediaPickerOption.VideoCompressorOption.Quality.VeryHigh -> VideoQuality.VERY_HIGH
                MediaPickerOption.VideoCompressorOption.Quality.High -> VideoQuality.HIGH
                MediaPickerOption.VideoCompressorOption.Quality.Medium -> VideoQuality.MEDIUM
                MediaPickerOption.VideoCompressorOption.Quality.Low -> VideoQuality.LOW
                MediaPickerOption.VideoCompressorOption.Quality.VeryLow -> VideoQuality.VERY_LOW
            }

            // The name changes with each millisecond of System.currentTimeMillis and is the only
            // entry of videoNames, matching the single input uri.
            val uniqueVideoCacheId = "compressed_video_${System.currentTimeMillis()}"
            val config = Configuration(
                quality = videoQuality,
                isMinBitrateCheckEnabled = false,
                disableAudio = false,
                videoNames = listOf(uniqueVideoCacheId)
            )

            // onSuccess, onFailure and onCancelled each resume with one VideoResult, while onStart
            // only logs and onProgress only forwards the percentage.
            val listener = object : CompressionListener {
                override fun onStart(index: Int) {
                    Log.d(TAG, "Video compression started for index: $index, URI: $rootUri")
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    Log.d(TAG, "Video compression successful for index: $index, size: $size, path: $path, URI: $rootUri")
                    // With no output path there is nothing to return, so a reported success
                    // becomes a Failure.
                    if (path != null) {
                        val compressedFile = File(path)
                        val compressedVideoUri = Uri.fromFile(compressedFile)
                        // When a size limit is set, the compressed output is checked against it.
                        // The logged size is bytes divided by 1024 with integer truncation.
                        option.maxSizeInKilobytes?.let { maxSizeInKilobytes ->
                            if (compressedVideoUri.doesCompressedVideoExceedMaxSize(
                                    context,
                                    maxSizeInKilobytes
                                )
                            ) {
                                Log.w(
                                    TAG,
                                    "Video size (${compressedFile.length() / 1024}KB) exceeds max size (${maxSizeInKilobytes}KB)"
                                )
                                if (continuation.isActive) {
                                    continuation.resume(
                                        VideoResult.SizeError,
                                    )
                                }
                                // Leaves onSuccess so the Success resume below is not reached
                                // after SizeError.
                                return
                            }
                        }
                        if (continuation.isActive) {
                            continuation.resume(
                                VideoResult.Success(compressedVideoUri)
                            )
                        }
                    } else {
                        Log.w(TAG, "Video compression reported success but path is null for $rootUri")
                        if (continuation.isActive) {
                            continuation.resume(
                                VideoResult.Failure(IllegalStateException("Compression reported success but the output path was null."))
                            )
                        }
                    }
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    Log.e(
                        TAG,
                        "Video compression failed for index: $index, message: $failureMessage, URI: $rootUri"
                    )
                    if (continuation.isActive) {
                        // On failure, the size of the cache copy decides the result. With
                        // maxSizeInKilobytes 500 the limit is 500 * 1024 = 512000 bytes, so a
                        // 600000-byte input gives SizeError and a smaller one gives a Failure. An
                        // unknown size counts as 0 and never gives SizeError.
                        val videoSize = rootUri.getVideoSizeFromUri(context) ?: 0L
                        option.maxSizeInKilobytes?.let { maxSizeInKilobytes ->
                            if (videoSize > (maxSizeInKilobytes * 1024).toLong()) {
                                continuation.resume(VideoResult.SizeError)
                            } else {
                                continuation.resume(
                                    VideoResult.Failure(RuntimeException("Video compression failed: $failureMessage"))
                                )
                            }
                            // Leaves the callback, so the generic Failure below is used only when
                            // no size limit is set.
                            return
                        }
                        continuation.resume(
                            VideoResult.Failure(RuntimeException("Video compression failed: $failureMessage"))
                        )
                    }
                }

                override fun onProgress(index: Int, percent: Float) {
                    onProgressCallback(percent)
                }

                // Cancellation inside the compressor comes back as a Failure value wrapping
                // CancellationException instead of cancelling the coroutine.
                override fun onCancelled(index: Int) {
                    Log.d(TAG, "Video compression cancelled for index: $index, URI: $rootUri")
                    if (continuation.isActive) {
                        continuation.resume(
                            VideoResult.Failure(
                                CancellationException("Video compression was cancelled.")
                            )
                        )
                    }
                }
            }

            VideoCompressor.start(
                context = context,
                uris = listOf(rootUri),
                isStreamable = false,
                appSpecificStorageConfiguration = AppSpecificStorageConfiguration("my_videos"),
                configureWith = config,
                listener = listener
            )

            // Registered after start. The handler only writes a log line, and the empty catch
            // stops it from throwing.
            continuation.invokeOnCancellation {
                try {
                    Log.d(
                        TAG,
                        "Coroutine cancelled for $rootUri. Attempting to cancel VideoCompressor."
                    )
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            // Setup errors reach the caller of execute through resumeWithException, so execute can
            // throw instead of returning a Failure.
            Log.e(TAG, "Error setting up video compression for $rootUri", e)
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }
    }

    // Copies the content behind the uri into a cache file the compressor can read from.
    private fun getTempFileFromUri(context: Context, uri: Uri): File? {
        // Any exception while opening or copying gives null, which the caller turns into a
        // Failure.
        return try {
            // Because the name is fixed, each call overwrites the previous copy in cacheDir.
            val tempFile = File(context.cacheDir, "input_video.mp4")
            // If openInputStream returns null, null is returned.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                tempFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            } ?: return null
            tempFile
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Compresses the trimmed version when one exists and the original otherwise, applying the
     * limits and quality in option.
     */
    suspend fun execute(
        context: Context,
        videoMediaType: Media.Type.Video,
        option: MediaPickerOption.VideoCompressorOption,
        onProgress: (Float) -> Unit,
    ): VideoResult {
        return compressVideoFromUri(
            context,
            videoUri = videoMediaType.trimUri ?: videoMediaType.originalUri,
            option = option,
            onProgressCallback = onProgress
        )
    }
}
