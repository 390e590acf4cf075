/*
 * Wraps the response's data object, mapping each key to its Data entry.
 */
package com.bratera.app.khabarchin.v1.model.response

import com.google.gson.annotations.SerializedName

data class GetEventsValidationModel(
    @SerializedName("data")
    val `data`: Map<String, Data>
)
