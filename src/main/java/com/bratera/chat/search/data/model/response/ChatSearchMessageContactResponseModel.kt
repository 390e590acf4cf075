package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The other member of a chat with a found message.
 */
data class ChatSearchMessageContactResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("hashId")
    val userHashId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("markedType")
    val markedType: String? = null,
    @SerializedName("vendor")
    val vendor: ChatSearchContactVendorResponseModel? = null,
    @SerializedName("avatar")
    val avatar: ChatSearchMessageContactAvatarResponseModel? = null
)
