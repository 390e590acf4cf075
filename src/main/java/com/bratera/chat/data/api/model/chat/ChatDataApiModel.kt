/*
 * Models chat data that varies by chat type; Private, its only variant, reads its user from the
 * contact key.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.di.deserializer.model.UserApiModel
import com.google.gson.annotations.SerializedName

sealed class ChatDataApiModel {
    data class Private(
        @SerializedName("contact")
        val user: UserApiModel
    ) : ChatDataApiModel()
}
