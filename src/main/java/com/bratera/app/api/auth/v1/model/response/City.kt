/*
 * Serializable city record nesting its parent Province. Only parentId is annotated, because
 * "parent_id" differs from the property name.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

 data class City (
    val id: Int? = null,
    val title: String? = null,
    @SerializedName(value="parent_id") val parentId: Int? = null,
    val parent: Province? = null
) : Serializable
