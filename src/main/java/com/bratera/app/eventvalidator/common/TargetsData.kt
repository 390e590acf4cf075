/*
 * Holds optional JSON payloads, one per tracking target, each null unless given.
 */
package com.bratera.app.eventvalidator.common

import com.google.gson.JsonObject

data class TargetsData(
    val khabarchinData: JsonObject? = null,
    val webEngageData: JsonObject? = null,
    val firebaseData: JsonObject? = null,
    val yandexData: JsonObject? = null,
    val metrixData: JsonObject? = null
)
