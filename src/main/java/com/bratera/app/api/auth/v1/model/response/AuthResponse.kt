/*
 * Gson-mapped authentication reply, holding the objects read from the "user" and "token" JSON
 * keys.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

 data class AuthResponse(
    @SerializedName(value = "user") val user: UserId,
    @SerializedName(value = "token") val token: Token,
)
