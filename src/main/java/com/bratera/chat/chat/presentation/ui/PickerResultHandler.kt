/*
 * Routes media chosen in the image picker to the photo or video upload screen, based on which pick
 * flag the fragment has set.
 */
package com.bratera.chat.chat.presentation.ui

import android.net.Uri
import com.esafirm.imagepicker.model.Image

internal class PickerResultHandler(private val chatFragment: ChatFragment):(List<Image>)->Unit{
    override fun invoke(result: List<Image>) {
        val imagesList: List<Uri> = result.map { it.uri }
        // An empty result, or neither flag set, opens nothing.
        if (imagesList.isNotEmpty()) {
            if (chatFragment.pickPhotoSelected) {
                chatFragment.openPhotoUploadActivity(imagesList)
            } else if (chatFragment.pickVideoSelected) {
                // Video upload takes only the first picked item.
                chatFragment.openVideoUploaderActivity(imagesList.first())
            }
        }
    }
}
