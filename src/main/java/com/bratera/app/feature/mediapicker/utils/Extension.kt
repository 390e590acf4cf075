package com.bratera.app.feature.mediapicker.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.core.net.toFile

/**
 * Checks if this video Uri is larger than the maximum allowed size.
 */
fun Uri.doesCompressedVideoExceedMaxSize(context: Context, maxSizeKb: Float): Boolean {
    // A non-positive limit means no limit. An unknown size also counts as not exceeding. Example:
    // maxSizeKb 1.5 gives 1536 bytes.
    if (maxSizeKb <= 0) return false
    val videoSize = getVideoSizeFromUri(context)
    return videoSize != null && videoSize > (maxSizeKb * 1024).toLong()
}

/**
 * Checks if this video's duration exceeds the maximum allowed duration.
 */
fun Uri.doesVideoExceedMaxDuration(
    context: Context,
    maxDurationMillis: Long,
    toleranceMs: Long = 100L
): Boolean {
    if (maxDurationMillis <= 0) return false

    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, this)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = durationStr?.toLongOrNull()
        if (duration != null) {
            // Overshoot up to toleranceMs is accepted. With a max of 15000 and the default 100, a
            // duration of 15100 passes and 15101 fails.
            duration - maxDurationMillis > toleranceMs
        } else {
            false
        }
    } catch (e: Exception) {
        // An unreadable source or a missing duration is never reported as too long.
        false
    } finally {
        try {
            // Release errors are swallowed so they cannot replace the result already computed.
            retriever.release()
        } catch (e: Exception) {
        }
    }
}

/**
 * Checks if this video's duration is shorter than the minimum required duration.
 */
fun Uri.doesVideoExceedMinDuration(
    context: Context,
    minDurationMillis: Long
): Boolean {
    // Returns true when the video is shorter than minDurationMillis, with no tolerance. A
    // non-positive minimum or an unknown duration gives false.
    if (minDurationMillis <= 0) return false

    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(context, this)
        val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val duration = durationStr?.toLongOrNull()
        if (duration != null) {
            duration < minDurationMillis
        } else {
            false
        }
    } catch (e: Exception) {
        false
    } finally {
        try {
            retriever.release()
        } catch (e: Exception) {
        }
    }
}

/**
 * Gets the size of a video from a Uri. Returns null if size cannot be determined.
 */
fun Uri.getVideoSizeFromUri(context: Context): Long? {
    var size: Long? = null
    // Schemes other than content and file always give null.
    when (scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // The size is read from the OpenableColumns.SIZE column of the first row. An empty
            // cursor or a missing column leaves it null.
            context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
                val sizeIndex = if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.SIZE)
                } else -1

                if (sizeIndex != -1) {
                    size = cursor.getLong(sizeIndex)
                }
            }
        }

        ContentResolver.SCHEME_FILE -> {
            try {
                val videoFile = toFile()
                size = videoFile.length()
            } catch (e: Exception) {
                size = null
            }
        }
    }
    return size

}

/**
 * Checks if the LazyGridState is scrolled to the end of the list.
 *
 * @param threshold The number of items from the end to trigger the function.
 *                  A threshold of 1 means it will be true when the last item is visible.
 * @return True if the scroll position is at or near the end, false otherwise.
 */
fun LazyGridState.isScrolledToEnd(threshold: Int = 1): Boolean {
    val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
    val totalItems = layoutInfo.totalItemsCount
    // With 50 items and threshold 1, this is true once index 49 is visible. With threshold 5, it
    // is true from index 45. An empty grid has no visible items and gives false.
    return lastVisibleItemIndex != null && lastVisibleItemIndex >= totalItems - threshold
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
    return when {
        // On API 33 and above, the type-checked overload is used. Older versions fall back to the
        // deprecated untyped call.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelable(key)
    }
}
/**
 * Extension function to get screen width in pixels.
 */
fun Context.screenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableExtra(
            key,
            T::class.java
        )

        else -> @Suppress("DEPRECATION") getParcelableExtra(key)
    }
}
