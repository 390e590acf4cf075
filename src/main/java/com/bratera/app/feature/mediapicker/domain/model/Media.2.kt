package com.bratera.app.feature.mediapicker.domain.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * Casts assume type is either Image or Video, and isVideo alone picks which cast runs.
 */
fun Media.getCompressUri(): Uri? = if (isVideo) (type as Media.Type.Video).compressUri else (type as Media.Type.Image).compressUri

fun Media.getCropBitmap(): Bitmap? = if (isVideo) null else (type as Media.Type.Image).cropBitmap

fun Media.getImageRotationDegree(): Float = if (isVideo) 0f else (type as Media.Type.Image).rotationDegrees ?: 0f

fun Media.getOriginalUri(): Uri = if (isVideo) (type as Media.Type.Video).originalUri else (type as Media.Type.Image).originalUri

fun List<Media>.getSelectedImageItems(): List<Media> = filter { it.selectedNumber > 0 && !it.isVideo }

fun List<Media>.getSelectedVideoItems(): List<Media> = filter { it.selectedNumber > 0 && it.isVideo }

/**
 * A trimmed video takes precedence over the original; images yield Uri.EMPTY.
 */
fun Media.getVideoUri(): Uri = if (isVideo) (type as Media.Type.Video).trimUri ?: (type as Media.Type.Video).originalUri else Uri.EMPTY

fun Media.isImageUnmodified(): Boolean = getImageRotationDegree() == 0f && getCropBitmap() == null

fun Media.isMediaUnmodified(): Boolean = if (isVideo) isVideoUnmodified() else isImageUnmodified()

val Media.isVideo: Boolean
    get() = type is Media.Type.Video

/**
 * Only valid for video media, since the cast throws on an image; isMediaUnmodified picks the right
 * check.
 */
fun Media.isVideoUnmodified(): Boolean = (type as Media.Type.Video).trimUri == null
