/*
 * Configures whether the rate-app prompt is shown and after how many days a display counts as
 * expired.
 */
package ir.bratera.bratera.rateapp

data class RateAppConfig(
    val displayStatus: DisplayStatus,
    val expireDays: Int
) {
    enum class DisplayStatus { OFF, DISPLAY }

    companion object {
        fun default() = RateAppConfig(
            displayStatus = DisplayStatus.DISPLAY, expireDays = 30
        )
    }
}
