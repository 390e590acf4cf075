/*
 * Handles a failed video compression by falling back to the uncompressed file when checkVideoSize
 * accepts it, otherwise flagging the item with a size error.
 */
package ir.bratera.bratera.producteditor.pictureuploader

private class CompressFailureCallback(
    private val activity: ProductPictureUploaderActivity,
    private val currentItem: PreviewImageVideoModel
) : Function1<String, Unit> {

    override fun invoke(compressError: String) {
        if (activity.checkVideoSize(currentItem.galleryItem.sdcardPath)) {
            currentItem.compressedVideoPath = currentItem.galleryItem.sdcardPath
            activity.goNextItem()
        } else {
            // Replaces any earlier errors with this single size error.
            currentItem.errors = listOf(PhotoVideoUploadError.VideoMaximumFileSize)
            activity.adapter?.updateItem(currentItem)
            activity.showErrorOnMainImage(currentItem.errors)
        }
    }
}
