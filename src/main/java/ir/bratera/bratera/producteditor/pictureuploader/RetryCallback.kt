/*
 * Retries failed video uploads, or finishes the activity with RESULT_OK when nothing failed.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.app.Activity

private class RetryCallback(
    private val videosWithException: List<ItemWithExceptionModel>,
    private val activity: ProductPictureUploaderActivity
) : Function0<Unit> {

    override fun invoke() {
        if (videosWithException.isEmpty()) {
            // With no failed videos, failed images still block finishing and bring up the error
            // sheet.
            if (activity.failedImagesToUpload.isEmpty()) {
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.finish()
            }else{
                activity.checkToShowErrorBottomSheet()
            }
        } else {
            // Only the first failed video is retried; a null path means nothing happens.
            videosWithException[0].videoFilePath?.let {
                activity.uploadVideo(it,
                    RetryFinishCallback(activity),
                    ErrorSheetCallback(activity)
                )
            }
        }
    }
}
