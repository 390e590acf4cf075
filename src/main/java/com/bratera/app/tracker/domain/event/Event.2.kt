package com.bratera.app.tracker.domain.event

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

fun getEventHashMapData(data: JsonObject?): HashMap<String, Any?>? =
    if (data != null)
        Gson().fromJson(
            data, object : TypeToken<HashMap<String, Any?>>() {}.type
        )
    else
        null

fun getMapStringData(data: JsonObject?): Map<String, String>? {
    if (data != null) {
        val map = HashMap<String, String>()
        // Each value is stored as its JSON text, so a string value "a" becomes "\"a\"" with its
        // quotes kept.
        data.keySet().forEach { key ->
            map[key] = data[key].toString()
        }
        return map
    }
    return null
}
