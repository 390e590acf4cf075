/*
 * Models an analytics event as a name, a JSON payload, optional origin attributes and
 * per-destination send flags, plus internal per-destination payload slots. Two top-level helpers
 * convert a JsonObject into maps and return null when given null.
 */
package com.bratera.app.tracker.domain.event

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

data class Event constructor(
    val name: String,
    val data: JsonObject,
    val systemAttr: SystemAttr? = null,
    var sendToWebEngage: Boolean = true,
    var sendToFirebase: Boolean= true,
    var sendToYandex: Boolean= true,
    var sendToMetrix: Boolean= false,
    var sendToKhabarchin: Boolean= true,
) {
    /**
     * Each destination slot starts as its own empty JsonObject rather than null.
     */
    internal var webEngageValidatedData = JsonObject()
    internal var khabarchinValidatedData = JsonObject()
    internal var firebaseValidatedData = JsonObject()
    internal var heapValidatedData = JsonObject()

    internal var yandexValidatedData = JsonObject()
    internal var metrixValidatedData = JsonObject()

    data class SystemAttr(
        val comesFrom: ComesFrom? = null
    ) {
        data class ComesFrom(
            val comesFromPage: String? = null,
            val comesFromComponent: String? = null,
            val comesFromMeta: String? = null,
        )
    }
}

fun getEventHashMapData(data: JsonObject?): HashMap<String, Any?>? =
    if (data != null)
        /**
         * With Gson's default Object mapping, JSON numbers come back as Double, so 3 becomes 3.0.
         */
        Gson().fromJson(
            data, object : TypeToken<HashMap<String, Any?>>() {}.type
        )
    else
        null

fun getMapStringData(data: JsonObject?): Map<String, String>? {
    if (data != null) {
        val map = HashMap<String, String>()
        data.keySet().forEach { key ->
            map[key] = data[key].toString()
        }
        return map
    }
    return null
}
