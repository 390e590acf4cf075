// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): the shared parts of the stand-in. Gallery picks
// open the system picker; camera shots go to a new MediaStore image; results become Images with a file path each.
package com.esafirm.imagepicker.features

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.esafirm.imagepicker.model.Image
import java.io.File
import java.util.WeakHashMap

internal object Picking {
    private val results = WeakHashMap<Intent, List<Image>>()

    fun galleryIntent(multiple: Boolean, includeVideo: Boolean, onlyVideo: Boolean): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = when {
                onlyVideo -> "video/*"
                includeVideo -> "*/*"
                else -> "image/*"
            }
            if (includeVideo && !onlyVideo) putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        }

    /** A camera intent writing into a new MediaStore image, with that image's URI. */
    fun cameraIntent(context: Context): Pair<Intent, Uri?> {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val output = runCatching {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }.getOrNull()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (output != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
        return intent to output
    }

    /** The picked items of a result, or the camera output when the result names none; each read once per intent. */
    fun images(context: Context, data: Intent?, cameraOutput: Uri?): List<Image> {
        data?.let { d -> results[d]?.let { return it } }
        val uris = mutableListOf<Uri>()
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(uris::add) }
        if (uris.isEmpty()) data?.data?.let(uris::add)
        if (uris.isEmpty() && cameraOutput != null) uris.add(cameraOutput)
        val images = uris.mapIndexedNotNull { index, uri -> toImage(context, uri, index) }
        data?.let { results[it] = images }
        return images
    }

    private fun toImage(context: Context, uri: Uri, index: Int): Image? {
        if (uri.scheme == "file" || uri.scheme == null) {
            val file = File(uri.path ?: return null)
            return Image(index.toLong(), file.name, file.absolutePath, uri)
        }
        val ext = context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val dir = File(context.cacheDir, "imagepicker").apply { mkdirs() }
        val file = File(dir, "picked_${System.currentTimeMillis()}_$index" + (ext?.let { ".$it" } ?: ""))
        val copied = runCatching {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        }.getOrNull()
        if (copied == null) return null
        return Image(uri.lastPathSegment?.toLongOrNull() ?: index.toLong(), file.name, file.absolutePath, uri)
    }
}
