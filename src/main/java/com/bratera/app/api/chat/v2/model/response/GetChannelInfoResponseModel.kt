/*
 * Gson model of the channel-info reply; its channel field reuses the join-channel reply's Channel
 * type, so both replies share one shape.
 */
package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to GET /v2/chat/{link}/info: the channel as join-channel describes it.
 */
data class GetChannelInfoResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    /**
     * Every field is nullable with a null default, so a missing key reads as null instead of
     * failing the parse.
     */
    data class Data(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("isMember")
        val isMember: Boolean? = null,
        @SerializedName("channel")
        val channel: JoinChannelResponseModel.Data.Channel? = null,
    )
}
