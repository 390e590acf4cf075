/*
 * Process-wide mutable update state: flags start false and version strings start null until
 * assigned.
 */
package com.bratera.app.common.features

object NewAppVersionInfo {
    var hasUpdate: Boolean = false
    var forceUpdate: Boolean = false
    var versionName: String? = null
    var versionNumber: String? = null
    var versionDescription: String? = null
}
