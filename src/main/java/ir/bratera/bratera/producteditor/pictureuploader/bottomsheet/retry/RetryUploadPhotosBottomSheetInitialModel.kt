/*
 * Carries the error messages and failed upload items into the retry sheet, parcelized so they can
 * travel in fragment arguments.
 */
package ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry

import android.os.Parcelable

import ir.bratera.bratera.producteditor.pictureuploader.ItemWithExceptionModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RetryUploadPhotosBottomSheetInitialModel(
    val errorMessages: List<String>,
    val exceptions: List<ItemWithExceptionModel>
) : Parcelable
