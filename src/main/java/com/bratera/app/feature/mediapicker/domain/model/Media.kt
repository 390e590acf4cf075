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
         * Matches the constructor defaults, with id 0, no date and an image whose Uri is empty.
         */
        val default = Media(0, null, 0, false, false, true, null, Type.Image(Uri.EMPTY, null, null, null))
    }

    /**
     * Sealed, so a when over Image and Video is exhaustive.
     */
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
