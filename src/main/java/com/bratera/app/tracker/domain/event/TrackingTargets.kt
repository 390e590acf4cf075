/*
 * Holds per-call on/off choices for the five tracking targets.
 */
package com.bratera.app.tracker.domain.event

/**
 * Per-call routing of an event to tracking targets. Defaults enable all targets.
 */
data class TrackingTargets(
    val khabarchin: Boolean = true,
    val webEngage: Boolean = true,
    val firebase: Boolean = true,
    val yandex: Boolean = true,
    val metrix: Boolean = true,
) {
    companion object {
        val ALL = TrackingTargets(true, true, true, true, true)
        /**
         * Unlike ALL and the no-argument constructor, DEFAULT leaves metrix off.
         */
        val DEFAULT = TrackingTargets(true, true, true, true, false)

        /**
         * Starts with every target off, so only the named ones are on; for example, only(firebase
         * = true) routes to Firebase alone.
         */
        fun only(
            khabarchin: Boolean = false,
            webEngage: Boolean = false,
            firebase: Boolean = false,
            yandex: Boolean = false,
            metrix: Boolean = false,
        ) = TrackingTargets(khabarchin, webEngage, firebase, yandex, metrix)
    }
}
