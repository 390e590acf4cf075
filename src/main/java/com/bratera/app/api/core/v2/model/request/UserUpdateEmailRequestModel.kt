/*
 * Gson request body that carries the one non-null email to set.
 */
package com.bratera.app.api.core.v2.model.request

import com.google.gson.annotations.SerializedName

data class UserUpdateEmailRequestModel(
    @SerializedName("email") val email: String
)
