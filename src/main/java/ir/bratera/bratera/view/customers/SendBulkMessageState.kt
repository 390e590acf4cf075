/*
 * These are the bulk-send states the fragment observes, with Ready as the idle state.
 */
package ir.bratera.bratera.view.customers

sealed class SendBulkMessageState {
    object Ready : SendBulkMessageState()
    object Loading : SendBulkMessageState()
    object Success : SendBulkMessageState()
    object Failure : SendBulkMessageState()
}
