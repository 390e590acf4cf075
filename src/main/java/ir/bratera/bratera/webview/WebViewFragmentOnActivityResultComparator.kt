/*
 * Compares FileUploadedSuccessModel values by fileId in natural ascending order for sorting.
 * Through compareValues, null ids come first.
 */
package ir.bratera.bratera.webview

import ir.bratera.bratera.data.source.remote.fileuploader.FileUploadedSuccessModel

import kotlin.comparisons.compareValues

internal class WebViewFragmentOnActivityResultComparator : Comparator<FileUploadedSuccessModel> {

    override fun compare(a: FileUploadedSuccessModel, b: FileUploadedSuccessModel): Int = compareValues(
        a.fileId,
        b.fileId
    )

}
