/*
 * Compresses one picked media item and reports the outcome as a CompressResult. compressMedia
 * sends images to CompressImageUseCase and videos to CompressVideoUseCase, passing along the
 * caller's progress callback. If image compression reports Failure, OriginalImageFileUseCase is
 * tried with the same image and options. Size, resolution and duration violations become
 * OptionError values carrying localized messages built from the limits in MediaPickerOption.
 * Exceptions are turned into Failure, except CancellationException, which is rethrown so coroutine
 * cancellation still propagates.
 */
package com.bratera.app.feature.mediapicker.domain.repository.compress

import android.content.Context

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.ImageResult
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.VideoResult
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

/**
 * Holds no mutable state, so one instance can serve any number of compressMedia calls.
 */
class CompressMediaRepository @Inject constructor(
    private val compressImageUseCase: CompressImageUseCase,
    private val originalImageFileUseCase: OriginalImageFileUseCase,
    private val compressVideoUseCase: CompressVideoUseCase
) {
    companion object {
        private const val TAG = "CompressMediaUseCase"
    }

    /**
     * Builds the image size-limit message, choosing megabytes from 1024 KB upward and kilobytes
     * below that.
     */
    private fun getReadableImageLimitMessage(context: Context, maxSizeInKb: Float): String {
        return if (maxSizeInKb >= 1024f) {
            // Example: 2560 KB gives 2.5, formatted as "2.5". Locale.US keeps the decimal
            // separator a dot whatever the device locale is.
            val mb = maxSizeInKb / 1024f
            context.getString(
                R.string.image_size_error_megabyte,
                String.format(Locale.US, "%.1f", mb)
            )
        } else {
            // Below 1024 the value is truncated, not rounded: 500.9 KB is shown as "500".
            context.getString(R.string.image_size_error_kilobyte, maxSizeInKb.toInt().toString())
        }
    }

    /**
     * Uses the same thresholds and formatting as the image version, but with the video message
     * strings.
     */
    private fun getReadableVideoLimitMessage(context: Context, maxSizeInKb: Float): String {
        return if (maxSizeInKb >= 1024f) {
            val mb = maxSizeInKb / 1024f
            context.getString(
                R.string.video_size_error_megabyte,
                String.format(Locale.US, "%.1f", mb)
            )
        } else {
            context.getString(R.string.video_size_error_kilobyte, maxSizeInKb.toInt().toString())
        }
    }

    /**
     * Returns Success with a file URI, OptionError with a user-facing message when a configured
     * limit is broken, or Failure with the cause. It throws only CancellationException.
     */
    suspend fun compressMedia(
        context: Context,
        media: Media,
        option: MediaPickerOption,
        onProgress: (Float) -> Unit
    ): CompressResult {
        // Reports zero before any work starts, so the caller sees progress begin even if the use
        // case never calls back.
        onProgress(0f)
        return try {
            // Any type that is not Image goes to the video branch. A type that is neither ends in
            // a ClassCastException at the cast, which the inner catch turns into Failure.
            if (media.type is Media.Type.Image) {
                val imageResult = try {
                    compressImageUseCase.execute(
                        context,
                        media.type as Media.Type.Image,
                        option.imageCompressorOption,
                        onProgress
                    )
                } catch (e: Exception) {
                    // The bare return leaves compressMedia directly with the Failure, skipping the
                    // result mapping below.
                    if (e is CancellationException) throw e
                    return CompressResult.Failure(e)
                }

                // Only Failure gets the original-file fallback. A resolution error becomes an
                // OptionError; any other result not listed ends as a generic failure.
                when (imageResult) {
                    is ImageResult.Success -> {
                        CompressResult.Success(imageResult.fileUri)
                    }
                    is ImageResult.MaxResolutionError -> {
                        CompressResult.OptionError(
                            context.getString(R.string.image_resolution_error)
                        )
                    }
                    is ImageResult.SizeError -> {
                        // If the result is SizeError but no maximum size is configured, the
                        // non-null assertion throws. The outer catch then turns that into Failure.
                        CompressResult.OptionError(
                            getReadableImageLimitMessage(
                                context = context,
                                maxSizeInKb = option.imageCompressorOption.maxSizeInKilobytes!!
                            )
                        )
                    }
                    is ImageResult.Failure -> {
                        // Compression failed: fall back to the original image file
                        val fallbackResult = try {
                            // The fallback receives no progress callback, so progress does not
                            // advance while the original file is prepared.
                            originalImageFileUseCase.execute(
                                context,
                                media.type as Media.Type.Image,
                                option.imageCompressorOption
                            )
                        } catch (e: Exception) {
                            if (e is CancellationException) throw e
                            return CompressResult.Failure(e)
                        }

                        when (fallbackResult) {
                            is ImageResult.Success -> {
                                CompressResult.Success(fallbackResult.fileUri)
                            }
                            is ImageResult.SizeError -> {
                                CompressResult.OptionError(
                                    getReadableImageLimitMessage(
                                        context = context,
                                        maxSizeInKb = option.imageCompressorOption.maxSizeInKilobytes!!
                                    )
                                )
                            }
                            is ImageResult.MaxResolutionError -> {
                                CompressResult.OptionError(
                                    context.getString(R.string.image_resolution_error)
                                )
                            }
                            is ImageResult.Failure -> {
                                // A failed fallback reports its own throwable, and the first
                                // compression error is dropped.
                                CompressResult.Failure(fallbackResult.throwable)
                            }
                        }
                    }
                    else -> CompressResult.Failure(Exception("Unknown error"))
                }
            } else {
                // The video path has no fallback: any non-success result maps straight to
                // OptionError or Failure.
                val videoResult = try {
                    compressVideoUseCase.execute(
                        context,
                        media.type as Media.Type.Video,
                        option.videoCompressorOption,
                        onProgress
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    return CompressResult.Failure(e)
                }

                when (videoResult) {
                    is VideoResult.Success -> {
                        CompressResult.Success(videoResult.fileUri)
                    }
                    is VideoResult.SizeError -> {
                        CompressResult.OptionError(
                            getReadableVideoLimitMessage(
                                context = context,
                                maxSizeInKb = option.videoCompressorOption.maxSizeInKilobytes!!
                            )
                        )
                    }
                    is VideoResult.MinDurationMillisError -> {
                        // The limit is given in milliseconds and divided by 1000 so the message
                        // shows seconds. A null minimum here throws and becomes Failure.
                        CompressResult.OptionError(
                            context.getString(
                                R.string.video_min_duration_error,
                                (option.videoCompressorOption.minDurationMillis!! / 1000).toString()
                            )
                        )
                    }
                    is VideoResult.MaxDurationMillisError -> {
                        CompressResult.OptionError(
                            context.getString(
                                R.string.video_max_duration_error,
                                (option.videoCompressorOption.maxDurationMillis!! / 1000).toString()
                            )
                        )
                    }
                    is VideoResult.Failure -> {
                        CompressResult.Failure(videoResult.throwable)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown outside the inner try blocks, such as the non-null
            // assertions or string lookups, without swallowing cancellation.
            if (e is CancellationException) throw e
            CompressResult.Failure(e)
        }
    }
}
