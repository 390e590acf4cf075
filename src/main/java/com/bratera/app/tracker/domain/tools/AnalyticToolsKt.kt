/*
 * Private helpers that turn any object into an org.json JSONObject through a Gson tree, or into a
 * flat string map of its keys.
 */
@file:JvmName("AnalyticToolsKt")

package com.bratera.app.tracker.domain.tools

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

private fun Any.toJSONObject(): JSONObject {
    val json = (Gson().toJsonTree(this) as JsonObject).toString()
    return JSONObject(json)
}

private fun Any.toMapString() =
    HashMap<String, String>().apply {
        // Nested objects and arrays are stored as their JSON text.
        this@toMapString.toJSONObject().keys().forEach { key ->
            put(key, this@toMapString.toJSONObject().get(key).toString())
        }
    }
