/*
 * Callback run when the bulk action result dialog's accept button is pressed.
 */
package ir.bratera.bratera.bulkactions.bulkaction

interface BulkActionResultListener {
    fun onAccept()
}
