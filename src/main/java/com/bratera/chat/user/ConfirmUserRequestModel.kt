/*
 * Gson request that maps chatId to chat_id and chatUserId to user_id; approvals defaults to false.
 */
package com.bratera.chat.user

import com.google.gson.annotations.SerializedName

data class ConfirmUserRequestModel(
    @SerializedName("chat_id")
    val chatId: Long,
    @SerializedName("user_id")
    val chatUserId: Long,
    @SerializedName("approvals")
    val approvals: Boolean = false
)
