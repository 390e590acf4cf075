/*
 * Describes how a media picker is configured as one Parcelable value tree, so it can pass through
 * an Intent or saved state. MediaPickerOption bundles the selection limits, capture and album
 * switches, the grid column count, and the crop, trim and compression settings. Each nested option
 * type has a companion default, and the top-level constructor and companion default use those
 * defaults.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.os.Parcelable
import androidx.annotation.IntRange
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlinx.parcelize.Parcelize

/**
 * Each constructor default equals the value in the companion default below, so MediaPickerOption()
 * and MediaPickerOption.default compare equal as data classes.
 */
@Parcelize
data class MediaPickerOption(
    val maxSelectableType: MaxSelectableType = MaxSelectableType.Total(1),
    val enableImageCapture: Boolean = true,
    val enableVideoCapture: Boolean = true,
    val showSelectAlbum: Boolean = true,
    val mediaGridCellCount: Int = 4,
    val imageCropperOption: ImageCropperOption = ImageCropperOption.default,
    val videoTrimDuration: VideoTrimDuration = VideoTrimDuration.default,
    val imageCompressorOption: ImageCompressorOption = ImageCompressorOption.default,
    val videoCompressorOption: VideoCompressorOption = VideoCompressorOption.default,
) : Parcelable {

    @Parcelize
    sealed class MaxSelectableType : Parcelable {
        @Parcelize
        data class Total(val max: Int) : MaxSelectableType()

        @Parcelize
        data class Image(val max: Int) : MaxSelectableType()

        @Parcelize
        data class Video(val max: Int) : MaxSelectableType()

        @Parcelize
        data class Mixed(
            val maxImageSelectable: Int,
            val maxVideoSelectable: Int,
        ) : MaxSelectableType()

    }

    /**
     * The IntRange annotation is only a lint hint, so values outside 25..100 are not rejected at
     * runtime. A null maxSizeInKilobytes or backgroundColor means that setting is not given.
     */
    @Parcelize
    data class ImageCompressorOption(
        @IntRange(from = 25, to = 100) val quality: Int,
        val maxResolutionSize: Resolution,
        val maxSizeInKilobytes: Float?,
        val isSquare: Boolean = false,
        val backgroundColor: Int? = null,
    ) : Parcelable {

        @Parcelize
        data class Resolution(
            val width: Int,
            val height: Int,
        ) : Parcelable {
            companion object {
                /**
                 * The default is portrait, 1080 wide by 1920 tall.
                 */
                val default: Resolution = Resolution(1080, 1920)
            }
        }

        companion object {
            /**
             * With maxSizeInKilobytes at 5120f, the default size cap is 5120 KB, or 5 MiB.
             */
            val default = ImageCompressorOption(
                quality = 75,
                maxResolutionSize = Resolution.default,
                maxSizeInKilobytes = 5120f,
                isSquare = false,
                backgroundColor = null,
            )
        }
    }

    /**
     * backgroundColor is stored as an ARGB Int from toArgb rather than a Compose Color, which
     * keeps the field a plain parcelable primitive.
     */
    @Parcelize
    data class ImageCropperOption(
        val imageCropperAspectRatio: ImageCropperAspectRatio,
        val minCropSize: MinCropSize? = null,
        val cropWithinImageBounds: Boolean = true,
        val backgroundColor: Int = Color.Black.toArgb(),
    ) : Parcelable {

        @Parcelize
        sealed class ImageCropperAspectRatio : Parcelable {
            @Parcelize
            data object Square : ImageCropperAspectRatio()

            @Parcelize
            data object Portrait9x16 : ImageCropperAspectRatio()

            @Parcelize
            data object Portrait3x4 : ImageCropperAspectRatio()

            @Parcelize
            data object Landscape4x3 : ImageCropperAspectRatio()

            @Parcelize
            data object Landscape16x9 : ImageCropperAspectRatio()

            @Parcelize
            data object Original : ImageCropperAspectRatio()

            /**
             * x and y are the two terms of the ratio, for example Custom(2, 3) for 2:3.
             */
            @Parcelize
            data class Custom(
                val x: Int,
                val y: Int,
            ) : ImageCropperAspectRatio()
        }

        @Parcelize
        data class MinCropSize(
            val width: Int,
            val height: Int,
        ) : Parcelable

        companion object {
            /**
             * Unlike the constructor default of true, this default sets cropWithinImageBounds to
             * false, so callers that build ImageCropperOption directly get the opposite bound
             * behaviour.
             */
            val default = ImageCropperOption(
                imageCropperAspectRatio = ImageCropperAspectRatio.Original,
                minCropSize = null,
                cropWithinImageBounds = false,
                backgroundColor = Color.Black.toArgb()
            )
        }
    }

    /**
     * Every limit except quality is nullable, so each can be left unset separately.
     */
    @Parcelize
    data class VideoCompressorOption(
        val quality: Quality,
        val maxSizeInKilobytes: Float?,
        val minDurationMillis: Long?,
        val maxDurationMillis: Long?,
    ) : Parcelable {
        enum class Quality {
            VeryHigh,
            High,
            Medium,
            Low,
            VeryLow,
        }

        companion object {
            /**
             * The size cap is 50 * 1024 = 51200 KB, and the duration bounds run from 3000 ms to 60
             * * 1000 = 60000 ms, the same range as VideoTrimDuration.default.
             */
            val default: VideoCompressorOption = VideoCompressorOption(
                quality = Quality.High,
                maxSizeInKilobytes = 50*1024f,
                minDurationMillis = 3000L,
                maxDurationMillis = 60*1000L
            )
        }
    }

    /**
     * Both bounds are in milliseconds going by the defaults, and a null means that bound is not
     * given.
     */
    @Parcelize
    data class VideoTrimDuration(
        val min: Long? = null,
        val max: Long? = null,
    ) : Parcelable {
        companion object {
            val default = VideoTrimDuration(
                min = 3000L,
                max = 60000L,
            )
        }
    }

    companion object {
        /**
         * videoCompressorOption is not passed here, so the constructor default
         * VideoCompressorOption.default fills it in.
         */
        val default: MediaPickerOption = MediaPickerOption(
            maxSelectableType = MaxSelectableType.Total(1),
            enableImageCapture = true,
            enableVideoCapture = true,
            showSelectAlbum = true,
            mediaGridCellCount = 4,
            imageCropperOption = ImageCropperOption.default,
            videoTrimDuration = VideoTrimDuration.default,
            imageCompressorOption = ImageCompressorOption.default,
        )
    }
}
