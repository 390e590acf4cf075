/*
 * Gson reply to the email update: an id and the email, each null when absent.
 */
package com.bratera.app.api.core.v2.model.response

import com.google.gson.annotations.SerializedName

data class UserUpdateEmailResponseModel(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("email") val email: String? = null
)
