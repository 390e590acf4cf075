/*
 * Sets Sentry's current user from the given id and username, the current IP address and the app's
 * android id.
 */
package ir.bratera.bratera.common.utils.other

import android.content.ContentResolver

import io.sentry.Sentry
import io.sentry.protocol.User

import ir.bratera.bratera.App

object SentryConfig {

    fun setConfig(
        username: String,
        userId: String,
        contentResolver: ContentResolver
    ) {
        val sentryUser = User()
        sentryUser.id = userId
        sentryUser.ipAddress = NetworkUtils.getIpAddress()
        sentryUser.username = username
        val deviceId: MutableMap<String, String> = HashMap()
        // Stored under device_id in the user's extra data, and left empty when App.appInstance is
        // null.
        deviceId["device_id"] =
            App.appInstance?.androidId ?: ""
        sentryUser.data = deviceId
        Sentry.setUser(sentryUser)
    }
}
