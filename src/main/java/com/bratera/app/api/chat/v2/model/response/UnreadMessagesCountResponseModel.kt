/*
 * Gson model of the unread-count reply; a missing data object or count stays null, not zero.
 */
package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to GET /v2/user/unseen_messages/count.
 */
data class UnreadMessagesCountResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("count")
        val count: Int? = null,
    )
}
