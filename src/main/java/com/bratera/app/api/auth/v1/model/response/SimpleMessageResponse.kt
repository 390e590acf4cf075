package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * A reply that carries only a message for the user, e.g. "code sent".
 */
data class SimpleMessageResponse(
    @SerializedName("message") val message: String
)
