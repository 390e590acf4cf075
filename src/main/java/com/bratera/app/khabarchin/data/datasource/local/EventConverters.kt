/*
 * Lets Room store Gson JsonObject values as JSON text using the injected tracker Gson, with null
 * mapping to null in both directions.
 */
package com.bratera.app.khabarchin.data.datasource.local

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.bratera.app.tracker.di.TrackerGson
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * Because the converter is provided, Room does not build it; the injected instance must be handed
 * to the database builder.
 */
@ProvidedTypeConverter
class EventConverters @Inject constructor(
    @TrackerGson private val gson: Gson
) {
    @TypeConverter
    fun fromJsonObject(jsonObject: JsonObject?): String? {
        return jsonObject?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun toJsonObject(jsonString: String?): JsonObject? {
        return jsonString?.let { gson.fromJson(it, JsonObject::class.java) }
    }
}
