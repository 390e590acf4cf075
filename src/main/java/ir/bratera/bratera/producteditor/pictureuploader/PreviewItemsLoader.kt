/*
 * Builds the picture adapter from a copy of the activity's preview items, attaches it to the
 * recycler view and hides the progress bar.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import ir.bratera.bratera.common.extension.gone

private class PreviewItemsLoader(
    private val activity: ProductPictureUploaderActivity
) {

    fun load() {
        activity.adapter = ProductPictureUploaderAdapter(activity.previewItems.toMutableList(), activity)
        (activity.binding).picturesRecyclerView.adapter = activity.adapter
        (activity.binding).progressBar.gone()
    }
}
