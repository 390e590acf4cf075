/*
 * Gson model of a user in a picture-message reply. Every field is nullable, so a key missing from
 * the JSON leaves that field null.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.user.UserType
import com.google.gson.annotations.SerializedName

data class SendPhotoMessageUserResponseModel(
    @SerializedName(value = "avatar")
    val avatar: SendPhotoMessagePhotoResponseModel?,
    @SerializedName(value = "hashId")
    val hashId: String?,
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "userType")
    val userType: UserType?
)
