/*
 * Gson maps a message sender into this model, which carries only a nullable numeric id.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageSenderResponseModel(
    @SerializedName("id")
    val id: Long? = null
)
