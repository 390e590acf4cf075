/*
 * Serializable record read by Gson, where "parent_id" and "created_by" map to camel-case
 * properties and other keys match property names.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * order is held as a String rather than a number, and every field may be null.
 */
data class MarkedType(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("parent_id") val parentId: Int? = null,
    val order: String? = null,
    @SerializedName("created_by") val createdBy: Int? = null,
    val info: String? = null,
    val description: String? = null,
) : Serializable
