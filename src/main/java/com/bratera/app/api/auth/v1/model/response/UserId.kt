/*
 * Holds a user's numeric id and hash id parsed from JSON by Gson.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

data class UserId(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("hash_id")
    val hashId: String = ""
)
