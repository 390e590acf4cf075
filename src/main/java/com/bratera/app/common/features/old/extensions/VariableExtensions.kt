/*
 * Converts values by a Gson JSON round trip into a reified type or a string-keyed map, where
 * numbers come back as Double.
 */
package com.bratera.app.common.features.old.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <I, reified O> I.convert(): O {
    val json = Gson().toJson(this)
    return Gson().fromJson(json, object : TypeToken<O>() {}.type)
}

fun <T> T.toMap(): Map<String, Any> {
    val json = Gson().toJson(this)
    return Gson().fromJson(json,object: TypeToken<Map<String, Any>>(){}.type)
}
