/*
 * Carries one image or video item, keyed by a temporary id, together with an Exception.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemWithExceptionModel(
    val tempId: String,
    val isVideo: Boolean,
    val imageUri: Uri?,
    val videoFilePath: String?,
    val exception: Exception,
) : Parcelable
