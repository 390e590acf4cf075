/*
 * Parcelable photo and video upload settings, grouped so they can be passed between Android
 * components as one object. Each nested type has an empty() factory that gives blank or zero
 * values.
 */
package ir.bratera.bratera.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaUploadConfig(
    val photoConfig: PhotoUploadConfig,
    val videoConfig: VideoUploadConfig
): Parcelable {
    @Parcelize
    data class PhotoUploadConfig(
        val type: String,
        val maxDimension: Int,
        val minDimension: Int,
        val ratio: Ratio,
        val maxPictureCount: Int,
        val maxImageFileSize: Int,
        val compressQualityPercentage: Int
    ): Parcelable {
        @Parcelize
        data class Ratio(
            val width: Int,
            val height: Int
        ): Parcelable {
            companion object {
                fun empty(): Ratio {
                    return Ratio(0, 0)
                }
            }
        }

        companion object {
            fun empty(): PhotoUploadConfig {
                // Every field is empty or zero, and the ratio is 0 by 0.
                return PhotoUploadConfig("", 0, 0, Ratio.empty(), 0, 0, 0)
            }
        }
    }


    /**
     * compressQuality is a String here, while photo quality is an integer percentage.
     */
    @Parcelize
    data class VideoUploadConfig(
        val type: String,
        val maxTime: Int,
        val maxFileSize: Int,
        val compressQuality: String,
        val maxVideoCount: Int,
    ): Parcelable {
        companion object {
            fun empty(): VideoUploadConfig {
                return VideoUploadConfig("", 0, 0, "", 0)
            }
        }
    }
}
