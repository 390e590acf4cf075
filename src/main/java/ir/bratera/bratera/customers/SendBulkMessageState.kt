/*
 * Steps of one bulk send, observed by the send screen: Ready does nothing, Loading shows progress,
 * Success clears and confirms, Failure allows retrying.
 */
package ir.bratera.bratera.customers

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class SendBulkMessageState {
    @StabilityInferred(parameters = 0)
    object Ready : SendBulkMessageState()

    @StabilityInferred(parameters = 0)
    object Loading : SendBulkMessageState()

    @StabilityInferred(parameters = 0)
    object Success : SendBulkMessageState()

    @StabilityInferred(parameters = 0)
    object Failure : SendBulkMessageState()
}
