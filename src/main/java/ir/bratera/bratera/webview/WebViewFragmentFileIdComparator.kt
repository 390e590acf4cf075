/*
 * Orders uploaded-file models by ascending fileId. Through compareValues, a null id sorts before
 * any non-null one.
 */
package ir.bratera.bratera.webview

import ir.bratera.bratera.data.source.remote.fileuploader.FileUploadedSuccessModel

import kotlin.comparisons.compareValues

internal class WebViewFragmentFileIdComparator : java.util.Comparator<FileUploadedSuccessModel> {
    override fun compare(o1: FileUploadedSuccessModel, o2: FileUploadedSuccessModel): Int = compareValues(o1.fileId, o2.fileId)
}
