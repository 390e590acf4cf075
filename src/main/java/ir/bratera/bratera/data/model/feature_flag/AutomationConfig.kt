/*
 * Holds automation settings; the notification flag defaults to true when absent.
 */
package ir.bratera.bratera.data.model.feature_flag

data class AutomationConfig(
    val onesignalReceivedNotification: Boolean = true,
)
