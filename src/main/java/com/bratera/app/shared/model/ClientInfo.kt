/*
 * Device and app identity that every Event carries, copied field by field by the mapper.
 */
package com.bratera.app.shared.model

data class ClientInfo(
    val clientName: String,
    val clientVersion: String,
    val deviceId: String,
    val project: String,
    val platform: String,
    val androidVersion: Int
)
