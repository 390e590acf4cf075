// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): one picked image or video: its id, a
// file path of it (picked content is copied into the app's cache) and its URI.
package com.esafirm.imagepicker.model

import android.net.Uri

data class Image(
    val id: Long,
    val name: String,
    val path: String,
    val uri: Uri,
)
