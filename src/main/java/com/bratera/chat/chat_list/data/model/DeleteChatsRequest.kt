/*
 * Request body of chat ids; with no @SerializedName, Gson writes the key "chatIds".
 */
package com.bratera.chat.chat_list.data.model

data class DeleteChatsRequest(
    val chatIds: List<Long>
)
