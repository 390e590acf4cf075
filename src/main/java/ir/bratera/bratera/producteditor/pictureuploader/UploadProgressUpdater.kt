/*
 * Aggregates per-upload progress into one overall figure for the progress dialog.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel
import ir.bratera.bratera.producteditor.ProgressWithIDModel

private class UploadProgressUpdater(
    private val progressMap: HashMap<String, ProgressModel>,
    private val activity: ProductPictureUploaderActivity
) : Function1<ProgressWithIDModel, Unit> {

    override fun invoke(progressWithIDModel: ProgressWithIDModel) {
        // Each tempID keeps only its latest progress, so repeated reports replace rather than add.
        progressMap[progressWithIDModel.tempID] =
            progressWithIDModel.progress
        // Totals are summed over all entries; for example, 50 of 100 and 20 of 200 give 70 of 300.
        var maxProgress = 0
        progressMap.values.forEach {
            maxProgress += it.max
        }
        var currentProgress = 0
        progressMap.values.forEach {
            currentProgress += it.progress
        }
        activity.uploadProgressDialogFragment?.updateProgress(currentProgress, maxProgress)
    }
}
