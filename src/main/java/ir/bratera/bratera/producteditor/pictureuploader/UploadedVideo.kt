/*
 * A parcelable id and URL pair for an uploaded video.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedVideo(
    val id: String,
    val url: String
) : Parcelable
