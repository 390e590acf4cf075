/*
 * Maps a contact avatar in message search results: a Long id plus extraSmall, small, medium and
 * large strings, each null when missing.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageContactAvatarResponseModel(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("extraSmall")
    val extraSmall: String? = null,
    @SerializedName("small")
    val small: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("large")
    val large: String? = null
)
