/*
 * Holds preview state for one gallery item, keyed by a temporary id.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.net.Uri
import android.os.Parcelable
import com.bratera.gallery.model.GalleryModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewImageVideoModel(
    val tempID: String,
    var compressedImageUri: Uri? = null,
    var compressedVideoPath: String? = null,
    var webUrl: String? = null,
    val galleryItem: GalleryModel,
    var errors:List<PhotoVideoUploadError> = listOf()
) : Parcelable
