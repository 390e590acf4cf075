/*
 * Gson model for a link in a send-message response; id and url are nullable.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageLinkResponseModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("url")
    val url: String?
)
