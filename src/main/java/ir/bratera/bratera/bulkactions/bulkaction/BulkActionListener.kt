/*
 * Callback for a bulk action flow that ends in cancellation or completion.
 */
package ir.bratera.bratera.bulkactions.bulkaction

interface BulkActionListener {
    fun onCanceled()

    fun onCompleteAction()
}
