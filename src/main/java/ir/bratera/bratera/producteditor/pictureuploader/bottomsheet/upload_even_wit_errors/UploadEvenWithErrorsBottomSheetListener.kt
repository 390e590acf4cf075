/*
 * Callback through which the upload-with-errors sheet reports the user's confirmation.
 */
package ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.upload_even_wit_errors

interface UploadEvenWithErrorsBottomSheetListener {
    fun confirmButtonClicked()
}
