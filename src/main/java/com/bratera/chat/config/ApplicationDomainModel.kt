/*
 * Holds an app version number and refresh-token hours, defaulting 0 and 48.
 */
package com.bratera.chat.config

data class ApplicationDomainModel(
    val versionNumber: Int = 0,
    val refreshTokenHours: Int = 48
)
