/*
 * Receives a compressed video path and either records it on the item and advances, or flags the
 * item with a size error when checkVideoSize rejects it.
 */
package ir.bratera.bratera.producteditor.pictureuploader

private class CompressedVideoCallback(
    private val activity: ProductPictureUploaderActivity,
    private val currentItem: PreviewImageVideoModel
) : Function1<String, Unit> {

    override fun invoke(compressedVideoPath: String) {
        if (activity.checkVideoSize(compressedVideoPath)) {
            currentItem.compressedVideoPath = compressedVideoPath
            activity.goNextItem()
        } else {
            currentItem.errors = listOf(PhotoVideoUploadError.VideoMaximumFileSize)
            // The row is refreshed before the main image shows the error.
            activity.adapter?.updateItem(currentItem)
            activity.showErrorOnMainImage(currentItem.errors)
        }
    }
}
