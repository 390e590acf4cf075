/*
 * Parcelable payload that the picker returns to the caller through the contract; a
 * default-constructed instance is unsuccessful and has no URIs.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPickerResult(
    val isSuccessful: Boolean = false,

    val originalContentUris: List<Uri> = emptyList(),

    val finalFileUris: List<Uri> = emptyList()
) : Parcelable{
    companion object {
        /**
         * Equal to a default-constructed instance and shared by every cancelled parse.
         */
        val cancelledResult = MediaPickerResult(false, emptyList(), emptyList())
    }
}
