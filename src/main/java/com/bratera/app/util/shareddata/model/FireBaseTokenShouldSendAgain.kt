package com.bratera.app.util.shareddata.model

/**
 *  A model class to specify whether the Firebase token should be sent again.
 */
data class FireBaseTokenShouldSendAgain(
        val shouldSend: Boolean = false
) : SharedDataModel
