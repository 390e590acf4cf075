/*
 * The three outcomes a Pusher subscription can report as a sealed type: a connection-state change,
 * a received message update, or a failure.
 */
package com.bratera.chat.base

import com.bratera.chat.live_data_service.pusher.MessageUpdateDataByPusherResponseModel

sealed class PusherSubscribeResult {
    data class ConnectionState(val state: com.pusher.client.connection.ConnectionState) :
        PusherSubscribeResult()

    data class DataReceived(val data: MessageUpdateDataByPusherResponseModel) :
        PusherSubscribeResult()

    data class Failure(val error: DomainErrorHolder) : PusherSubscribeResult()
}
