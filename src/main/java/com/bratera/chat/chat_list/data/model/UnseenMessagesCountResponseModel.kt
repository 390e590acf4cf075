/*
 * Carries the unseen messages count read by Gson; null when the JSON omits it.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class UnseenMessagesCountResponseModel(
    @SerializedName("unseenMessagesCount")
    val unseenMessagesCount: Int? = null
)
