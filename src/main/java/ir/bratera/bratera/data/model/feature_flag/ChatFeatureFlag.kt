/*
 * Nests ChatCrisisFlag under the chat feature flag, which has no default.
 */
package ir.bratera.bratera.data.model.feature_flag

data class ChatFeatureFlag(
    val chatCrisisFlag: ChatCrisisFlag
)
