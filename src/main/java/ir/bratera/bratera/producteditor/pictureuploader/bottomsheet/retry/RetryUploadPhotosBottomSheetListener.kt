/*
 * Receives the sheet's two button actions: a retry of the failed items, or acknowledgement of the
 * errors.
 */
package ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry

import ir.bratera.bratera.producteditor.pictureuploader.ItemWithExceptionModel

interface RetryUploadPhotosBottomSheetListener {
    fun retryButtonClicked(itemsWithException: List<ItemWithExceptionModel>)
    fun understandButtonClicked()
}
