/*
 * Holds an avatar id and four size-named string values, read by Gson from the keys extra_small,
 * small, medium and large.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class UserAvatar(
    @SerializedName("extra_small")
    val extraSmall: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?
)
