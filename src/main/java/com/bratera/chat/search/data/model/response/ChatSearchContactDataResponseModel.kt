/*
 * Gson maps the contact search response's data object here: the chats list, the meta block and the
 * facets, each null when its key is missing.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchContactDataResponseModel(
    @SerializedName("chats")
    val chatList: List<ChatSearchContactChatResponseModel>? = null,
    @SerializedName("meta")
    val metaData: ChatSearchContactMetaDataResponseModel? = null,
    @SerializedName("facets")
    val facet: ChatSearchContactFacetResponseModel? = null
)
