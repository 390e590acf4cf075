/*
 * Receives the outcome of an image size check: null means no limit was exceeded and the flow
 * advances, otherwise the item is flagged and the error displayed.
 */
package ir.bratera.bratera.producteditor.pictureuploader

private class ImageSizeCallback(
    private val activity: ProductPictureUploaderActivity,
    private val currentItem: PreviewImageVideoModel
) : Function1<PhotoVideoUploadError?, Unit> {

    override fun invoke(upperImageSizeFound: PhotoVideoUploadError?) {
        if (upperImageSizeFound == null)
            activity.goNextItem()
        else {
            // Whatever non-null error arrives, the item records ImageMaximumFileSize.
            currentItem.errors = listOf(PhotoVideoUploadError.ImageMaximumFileSize)
            activity.adapter?.updateItem(currentItem)
            activity.showErrorOnMainImage(currentItem.errors)
        }
    }
}
