package ir.bratera.bratera.featureflags.data.model.feature_flag

data class ChatCrisisFlag(
    val chat: Boolean,
    val unseenMessageCountChat: Boolean,
    val iconInNavigation: Boolean,
    val bulkMessage: Boolean,
)

{
    companion object {
        /**
         * Fallback with every chat feature switched on.
         */
        fun default() = ChatCrisisFlag(
            chat = true,
            unseenMessageCountChat = true,
            iconInNavigation = true,
            bulkMessage = true,
        )
    }
}
