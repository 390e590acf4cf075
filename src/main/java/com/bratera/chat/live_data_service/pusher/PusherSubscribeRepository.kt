/*
 * Declares Pusher channel subscription: subscribeByChannel returns a Flow of results for a channel
 * and user session, while unSubscribeFromChannel needs only the channel.
 */
package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.ChatUserSession
import com.bratera.chat.base.PusherSubscribeResult
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.flow.Flow

interface PusherSubscribeRepository {
    fun subscribeByChannel(
        channel: WebSocketSubscriptionChannel,
        userSession: ChatUserSession,
    ): Flow<PusherSubscribeResult>

    fun unSubscribeFromChannel(
        channel: WebSocketSubscriptionChannel,
    )
}
