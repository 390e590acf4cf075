/*
 * Gson-mapped payload of a message search, grouping chats, meta counters and facets.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageDataResponseModel(
    @SerializedName("chats")
    val chatList: List<ChatSearchMessageChatResponseModel>? = null,
    @SerializedName("meta")
    val metaData: ChatSearchMessageMetaDataResponseModel? = null,
    @SerializedName("facets")
    val facet : ChatSearchMessageFacetResponseModel? = null
)
