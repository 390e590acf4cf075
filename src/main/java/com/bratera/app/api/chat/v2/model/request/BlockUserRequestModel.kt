package com.bratera.app.api.chat.v2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for blocking a user
 */
data class BlockUserRequestModel(
    @SerializedName("userId")
    val userId: Long
)
