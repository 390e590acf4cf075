/*
 * Reports Pusher connection events, either a state change or an error, each with a message.
 */
package com.bratera.chat.live_data_service.pusher

sealed class PusherResultModel {
    data class ConnectionStateChanged(
        val message: String,
    ) : PusherResultModel()

    data class AnyErrorOnConnectionOrSubscription(
        val message: String,
    ) : PusherResultModel()
}
