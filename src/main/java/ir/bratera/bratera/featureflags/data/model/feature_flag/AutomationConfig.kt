/*
 * Boolean switches for OneSignal automation steps; adding a player defaults to off, while both
 * notification flags default to on.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class AutomationConfig(
    val onesignalAddPlayer: Boolean = false,
    val onesignalReceivedNotification: Boolean = true,
    val onesignalReadNotification: Boolean = true,
) {
    companion object {
        fun default() = AutomationConfig()
    }
}
