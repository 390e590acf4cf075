/*
 * Groups chat switches, each defaulting to true when no value is supplied.
 */
package ir.bratera.bratera.data.model.feature_flag

data class ChatCrisisFlag(
    val chat: Boolean = true,
    val unseenMessageCountChat: Boolean = true,
    val iconInNavigation:Boolean = true,
    val bulkMessage:Boolean = true,
)
