/*
 * Lists the app and device values given to NetworkModule.init; the empty companion lets callers
 * declare companion extensions.
 */
package com.bratera.app

import com.bratera.app.common.Applications

interface NetworkModuleConfig {
    val androidVersion: Int
    val app: Applications
    val appVersionName: String
    val client: String
    val deviceId: String
    val project: String
    val usrAgent: String

    companion object

}
