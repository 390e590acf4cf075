/*
 * Gson response mapping the JSON data field to a nullable flag.
 */
package com.bratera.chat.user

import com.google.gson.annotations.SerializedName

data class ConfirmUserResponseModel(
    @SerializedName("data")
    val data: Boolean? = null
)
