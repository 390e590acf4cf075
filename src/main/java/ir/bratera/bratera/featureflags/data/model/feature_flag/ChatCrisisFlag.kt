/*
 * Holds four chat feature switches, each mapped by Gson's @SerializedName to a snake_case JSON
 * key; default() returns an instance with all four set to true.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

import com.google.gson.annotations.SerializedName

data class ChatCrisisFlag(
    @SerializedName("chat")
    val chat: Boolean,
    @SerializedName("unseen_message_count_chat")
    val unseenMessageCountChat: Boolean,
    @SerializedName("icon_in_navigation")
    val iconInNavigation: Boolean,
    @SerializedName("bulk_message")
    val bulkMessage: Boolean,
)

{
    companion object {
        fun default() = ChatCrisisFlag(
            chat = true,
            unseenMessageCountChat = true,
            iconInNavigation = true,
            bulkMessage = true,
        )
    }
}
