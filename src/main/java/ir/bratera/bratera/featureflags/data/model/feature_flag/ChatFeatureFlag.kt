package ir.bratera.bratera.featureflags.data.model.feature_flag

import com.google.gson.annotations.SerializedName

data class ChatFeatureFlag(

    // the chat client config's name for it, as the chat module's ConfigResponseModel reads it
    @SerializedName("chat_crisis_flags")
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
