/*
 * Filters a URI list by the MIME type that the ContentResolver reports, keeping the original
 * order. Each call queries the resolver once per URI. A URI whose type is null or outside the
 * wanted category, such as "audio/mpeg", is dropped.
 */
@file:JvmName("MediaPickerResultKt")

package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

fun List<Uri>.getImageItems(context: Context): List<Uri> {
    val contentResolver: ContentResolver = context.contentResolver
    val imageUris = mutableListOf<Uri>()
    for (uri in this) {
        val type = contentResolver.getType(uri)
        // The prefix check accepts any image subtype, such as "image/png" or "image/gif", and is
        // case-sensitive.
        if (type != null && type.startsWith("image/")) {
            imageUris.add(uri)
        }
    }
    return imageUris
}

fun List<Uri>.getVideoItems(context: Context): List<Uri> {
    val contentResolver: ContentResolver = context.contentResolver
    val videoUris = mutableListOf<Uri>()
    for (uri in this) {
        val type = contentResolver.getType(uri)
        // Same filter as getImageItems, with the "video/" prefix instead.
        if (type != null && type.startsWith("video/")) {
            videoUris.add(uri)
        }
    }
    return videoUris
}
