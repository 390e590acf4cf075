/*
 * Describes one entry of an event validation configuration decoded by Gson, keeping the JSON
 * schema as an untyped JsonObject.
 */
package com.bratera.app.khabarchin.v1.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null.
 */
data class Data(
    @SerializedName("event_name")
    val eventName: String? = null,
    @SerializedName("group_name")
    val groupName: String? = null,
    @SerializedName("include_fields")
    val includeFields: Map<String, List<String>>? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
    @SerializedName("json_schema")
    val jsonSchema: JsonObject? = null,
    @SerializedName("version")
    val version: Int? = null
)
