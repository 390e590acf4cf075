/*
 * Defines what an implementation must report about the client app and its device.
 */
package com.bratera.app.tracker.core.client

interface ClientInfoProvider {
    fun getClientName(): String
    fun getClientVersion(): String
    fun getPlatform(): String
    fun getDeviceId(): String
    fun getProject(): String
    fun getAndroidVersion(): Int
}
