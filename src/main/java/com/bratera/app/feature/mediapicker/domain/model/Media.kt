/*
 * One gallery item and its pending edits (crop, rotation, trim, compression), plus extensions that
 * read those edits without the caller checking the variant. Each accessor branches on isVideo and
 * casts type to Image or Video, so it depends on Type having only these two subclasses. The list
 * filters split items by kind, keeping only those with selectedNumber above zero.
 */
package com.bratera.app.feature.mediapicker.domain.model

import android.graphics.Bitmap
import android.net.Uri

data class Media(
    val id: Long,
    val date: Long?,
    val selectedNumber: Int = 0,
    val disableDeleteButton: Boolean = false,
    val disableEditButton: Boolean = false,
    val disableUndoButton: Boolean = true,
    val errorMessage: String? = null,
    val type: Type
) {

    companion object{
        /**
         * Empty image item matching the constructor defaults: Uri.EMPTY, no edits, undo disabled.
         */
        val default = Media(0, null, 0, false, false, true, null, Type.Image(Uri.EMPTY, null, null, null))
    }

    sealed class Type {

        data class Image(
            val originalUri: Uri,
            val rotationDegrees: Float?,
            val cropBitmap: Bitmap?,
            val compressUri: Uri?
        ) : Type()

        data class Video(
            val originalUri: Uri,
            val trimUri: Uri?,
            val compressUri: Uri?
        ) : Type()
    }
}

fun Media.getCompressUri(): Uri? = if (isVideo) (type as Media.Type.Video).compressUri else (type as Media.Type.Image).compressUri

val Media.cropBitmap: Bitmap? get() = if (isVideo) null else (type as Media.Type.Image).cropBitmap

/**
 * A null rotation counts as 0f, so videos and unrotated images both give 0.
 */
val Media.imageRotationDegree: Float get() = if (isVideo) 0f else (type as Media.Type.Image).rotationDegrees ?: 0f

val Media.originalUri: Uri get() = if (isVideo) (type as Media.Type.Video).originalUri else (type as Media.Type.Image).originalUri

/**
 * A selectedNumber of zero means unselected; the input order is kept.
 */
fun List<Media>.getSelectedImageItems(): List<Media> = filter { it.selectedNumber > 0 && !it.isVideo }

fun List<Media>.getSelectedVideoItems(): List<Media> = filter { it.selectedNumber > 0 && it.isVideo }

/**
 * Prefers the trimmed file: a null trimUri falls back to originalUri. Images give Uri.EMPTY.
 */
val Media.videoUri: Uri get() = if (isVideo) (type as Media.Type.Video).trimUri ?: (type as Media.Type.Video).originalUri else Uri.EMPTY

/**
 * An image is unmodified only with no rotation and no crop bitmap; compressUri is not checked.
 */
val Media.isImageUnmodified: Boolean get() = imageRotationDegree == 0f && cropBitmap == null

fun Media.isMediaUnmodified(): Boolean = if (isVideo) isVideoUnmodified() else isImageUnmodified

val Media.isVideo: Boolean
    get() = type is Media.Type.Video

/**
 * Casts without a check, so call it only for videos; on an image it throws ClassCastException.
 */
fun Media.isVideoUnmodified(): Boolean = (type as Media.Type.Video).trimUri == null
