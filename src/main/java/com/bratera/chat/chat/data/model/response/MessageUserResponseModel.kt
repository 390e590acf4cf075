/*
 * Gson maps a chat user into this model. Every field is nullable, and avatar nests a photo model.
 */
package com.bratera.chat.chat.data.model.response

import com.bratera.chat.user.UserType
import com.google.gson.annotations.SerializedName

/**
 * id here is a String, while MessageSenderResponseModel uses a Long id. userType is mapped by Gson
 * from the JSON value onto the UserType enum.
 */
data class MessageUserResponseModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("hashId")
    val hashId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("avatar")
    val avatar: MessageUserPhotoResponseModel? = null,
    @SerializedName("userType")
    val userType: UserType? = null
)
