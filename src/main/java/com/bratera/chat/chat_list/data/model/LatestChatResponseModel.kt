package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * One page of the latest chats from the data layer; an empty list means there are no more.
 */
data class LatestChatResponseModel(
    @SerializedName("data")
    val data: List<ChatDataResponseModel>?
)
