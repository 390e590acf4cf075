/*
 * Runs after a retried upload: it finishes with RESULT_OK and the result intent if no images
 * remain failed, otherwise it asks the activity to show the error sheet.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.app.Activity

class RetryFinishCallback(
    private val activity: ProductPictureUploaderActivity
) : Function0<Unit> {

    override fun invoke() {
        if (activity.failedImagesToUpload.isEmpty()) {
            activity.setResult(Activity.RESULT_OK, activity.resultIntent)
            activity.finish()
        } else {
            activity.checkToShowErrorBottomSheet()
        }
    }
}
