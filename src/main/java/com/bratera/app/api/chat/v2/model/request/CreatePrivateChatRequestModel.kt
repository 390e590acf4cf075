package com.bratera.app.api.chat.v2.model.request

import com.bratera.app.api.chat.v2.model.ChatType
import com.google.gson.annotations.SerializedName

/**
 * Request model for creating a private chat
 */
data class CreatePrivateChatRequestModel(
    @SerializedName("userId")
    val userId: Long? = null,
    
    @SerializedName("chatType")
    val chatType: ChatType = ChatType.PRIVATE
)
