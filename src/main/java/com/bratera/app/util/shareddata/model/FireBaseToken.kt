/*
 * Holds a token string, saved as JSON under the key FireBaseToken.
 */
package com.bratera.app.util.shareddata.model

data class FireBaseToken(
    val token: String = ""
) : SharedDataModel
