/*
 * Maps a contact search message entry to its nullable Long id.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchContactMessageResponseModel(
    @SerializedName("id")
    val id: Long? = null
)
