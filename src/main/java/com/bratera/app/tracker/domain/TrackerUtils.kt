/*
 * Converts tracker payloads between objects, Gson JSON trees, Bundles and maps, and maps order
 * counts to user type labels; the Gson-backed conversions need init to run first.
 */
package com.bratera.app.tracker.domain

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonObject

internal object TrackerUtils {
    private lateinit var gson: Gson

    /**
     * Example: 0 gives New_user, 1 gives New_customer and 3 gives Return_customer, while a
     * negative count gives an empty string.
     */
    fun getUserType(orderCount: Int): String {
        return when {
            orderCount == 0 -> "New_user"
            orderCount == 1 -> "New_customer"
            orderCount > 1 -> "Return_customer"
            else -> ""
        }
    }

    fun init(gson: Gson) {
        this.gson = gson
    }

    fun Any.toJsonObject(): JsonObject {
        if (!::gson.isInitialized) {
            throw IllegalStateException("TrackerUtils not initialized with Gson")
        }

        val jsonObject = gson.toJsonTree(this).asJsonObject

        // Unwrap the nested "nameValuePairs" object when present
        val nameValuePairs = jsonObject.get("nameValuePairs")?.asJsonObject

        return nameValuePairs ?: jsonObject
    }

    fun JsonObject.toBundle(): Bundle {
        val bundle = Bundle()

        // JsonElement.toString yields JSON text, so a string value "a" is stored with its quotes.
        this.asMap().filterValues { it != null }.forEach { (key, value) -> bundle.putString(key, value.toString())
        }

        return bundle
    }


    /**
     * An empty object yields null rather than an empty map.
     */
    fun JsonObject.toStringMap(): Map<String, String>? {
        return if (this.size() > 0)
            this.asMap().filterValues { it != null }.mapValues { (_, value) -> value.toString() }
        else null
    }

    fun JsonObject.toObjectMap(): Map<String, Any>? {
        if (!::gson.isInitialized) {
            throw IllegalStateException("TrackerUtils not initialized with Gson")
        }
        // With the tracker Gson, whole numbers come back as Long and all others as Double.
        return if (this.size() > 0) gson.fromJson(this, ToObjectMapTypeToken().getType())
        else null
    }

}
