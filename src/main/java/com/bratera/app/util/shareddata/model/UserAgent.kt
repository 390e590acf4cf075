/*
 * Wraps a user agent string, saved under the key UserAgent.
 */
package com.bratera.app.util.shareddata.model

data class UserAgent(
    val userAgent: String = ""
) : SharedDataModel
