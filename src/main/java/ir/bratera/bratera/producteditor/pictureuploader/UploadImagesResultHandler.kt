/*
 * Serves as the callback for a batch of upload results. It appends each success or failure to
 * lists owned by the caller, so the lists grow across calls. It then republishes the full failure
 * list to the activity and stores all successes so far under "uploadedImages" in the result
 * intent. It finishes by calling uploadingFinished.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import ir.bratera.bratera.data.source.remote.fileuploader.FileUploadedSuccessModel
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper

internal class UploadImagesResultHandler(
    private val imagesToUpload: List<ImagesToUpload>,
    private val activity: ProductPictureUploaderActivity,
    private val failedResults: MutableList<UploadDataWrapper.Failure>,
    private val successResults: MutableList<FileUploadedSuccessModel>,
    private val uploadingFinished: () -> Unit
) : (List<UploadDataWrapper<FileUploadedSuccessModel>>) -> Unit {

    override fun invoke(uploadedResults: List<UploadDataWrapper<FileUploadedSuccessModel>>) {
        // The progress dialog is dismissed only when this batch holds one result per image to
        // upload.
        if (uploadedResults.size == imagesToUpload.size) {
            activity.uploadProgressDialogFragment?.dismissAllowingStateLoss()
        }
        uploadedResults.forEach {
            when (it) {
                is UploadDataWrapper.Failure -> {
                    failedResults.add(it)
                }
                is UploadDataWrapper.Success -> {
                    successResults.add(it.data)
                }
            }
        }
        activity.failedImagesToUpload = failedResults.toList()
        if (successResults.isNotEmpty()) {
            activity.resultIntent.putExtra(
                "uploadedImages",
                ArrayList(successResults)
            )
        }
        uploadingFinished()
    }
}
