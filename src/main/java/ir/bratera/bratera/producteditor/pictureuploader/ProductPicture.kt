/*
 * Parcelable holder for one product picture: its source uri, an optional cropped uri, a file id, a
 * size flag and a url.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductPicture(
    var fileId: String? = null,
    val uri: Uri,
    var croppedPictureUri: Uri? = null,
    var isTooSmall: Boolean? = null,
    var url: String? = null,
) : Parcelable
