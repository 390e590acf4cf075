package ir.bratera.bratera.featureflags.data.model.feature_flag

data class ChatFeatureFlag(

    val chatCrisisFlag: ChatCrisisFlag
)

{
    companion object {
        /**
         * Chat defaults come wholly from the crisis flag defaults.
         */
        fun default() = ChatFeatureFlag(
            chatCrisisFlag = ChatCrisisFlag.default()
        )
    }
}
