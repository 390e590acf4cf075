package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/** A notification message's content: the product and/or user it is about, under data. */
data class MessageNotificationObjectResponseModel(
    @SerializedName("data") val data: Data?,
) {
    data class Data(
        @SerializedName("product")
        val product: MessageProductResponseModel?,
        @SerializedName("user")
        val user: MessageUserResponseModel?
    )
}
