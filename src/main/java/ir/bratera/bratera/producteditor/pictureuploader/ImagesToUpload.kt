/*
 * Pairs a temporary id with the Uri of one image to upload.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.net.Uri

data class ImagesToUpload(val tempId:String,val imageUri: Uri)
