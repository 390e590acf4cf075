/*
 * Gson model pairing the product and user objects of a send-message notification; either may be
 * null.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageDataNotificationResponseModel(
    @SerializedName("product")
    val product: SendMessageProductResponseModel?,
    @SerializedName("user")
    val user: SendMessageUserResponseModel?
)
