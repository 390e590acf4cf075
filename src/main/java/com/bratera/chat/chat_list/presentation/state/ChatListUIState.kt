/*
 * Results of fetching config: idle, failed, or succeeded carrying the fetched config.
 */
package com.bratera.chat.chat_list.presentation.state

import com.bratera.chat.config.ConfigDomainModel

sealed class ChatListUIState {
    object Idle:ChatListUIState()
    object Failed:ChatListUIState()
    data class ConfigFetchSucceed(val config: ConfigDomainModel):ChatListUIState()
}
