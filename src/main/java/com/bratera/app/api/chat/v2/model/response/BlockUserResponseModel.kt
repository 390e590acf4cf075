/*
 * Gson model of the block reply; the data object and both of its fields stay null when their keys
 * are absent.
 */
package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to POST /v2/block.
 */
data class BlockUserResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("userId")
        val userId: Long? = null,
        @SerializedName("isBlocked")
        val isBlocked: Boolean? = null,
    )
}
