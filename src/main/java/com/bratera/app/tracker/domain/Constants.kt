/*
 * Holds string constants used as tracker keys, including the user id key.
 */
package com.bratera.app.tracker.domain

object Constants {
    const val APP_METRICA_KEY = "YOUR_APP_METRICA_KEY"
    const val defaultEngageKey = "YOUR_ENGAGE_KEY"
    const val USER_ID_KEY = "UserId"
}
