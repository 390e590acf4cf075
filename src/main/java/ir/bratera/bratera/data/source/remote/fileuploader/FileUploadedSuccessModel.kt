/*
 * Holds the temporary id, file id and url of an uploaded file, each defaulting to an empty string,
 * and is Parcelable through Parcelize.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FileUploadedSuccessModel(
    val tempId : String = "" ,
    val fileId : String = "",
    val url : String = ""
): Parcelable
