/*
 * Receives the rate-app prompt's display, maybe-later, don't-display-again and submit events. The
 * companion constants are the tracker keys paired with those four events.
 */
package ir.bratera.bratera.rateapp

interface RateAppEventListener {
    fun sendEventRateAppDisplay()
    fun sendEventRateAppMaybeLaterClick()
    fun sendEventRateAppDontDisplayAgainClick()
    fun sendEventRateAppSubmit()

    companion object {
        const val TRACKER_KEY_RATE_APP_DISPLAY = "rate_app_display"
        const val TRACKER_KEY_RATE_APP_MAYBE_LATER_CLICK = "rate_app_maybe_later_click"
        const val TRACKER_KEY_RATE_APP_DONT_DISPLAY_AGAIN_CLICK = "rate_app_dont_display_again_click"
        const val TRACKER_KEY_RATE_APP_SUBMIT = "rate_app_submit"
    }
}
