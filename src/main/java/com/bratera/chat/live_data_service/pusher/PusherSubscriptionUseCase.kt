package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.ChatUserSession
import com.bratera.chat.base.PusherSubscribeResult
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

class PusherSubscriptionUseCase(
    private val pusherSubscribeRepository: PusherSubscribeRepository,
    private val mapper: MessageUpdateDataByPusherResponseDomainMapper
) {
    /**
     * Collectors launched here are never cancelled by this class.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    fun subscribeByChannel(
        channel: WebSocketSubscriptionChannel,
        userSession: ChatUserSession
    ) {
        // Each call adds another collector; through replay, each one first gets the latest result.
        pusherSubscribeRepository
            .subscribeByChannel(channel, userSession)
            .onEach {
                when (it) {
                    is PusherSubscribeResult.ConnectionState -> {
                        // Only the enum name is posted, for example "CONNECTED".
                        GlobalBus.post(
                            PusherResultModel.ConnectionStateChanged(it.state.name)
                        )
                    }

                    is PusherSubscribeResult.DataReceived -> {
                        buildString {
                            append("subscribeByChannel : ")
                            append("DataReceived = ${it.data}")
                        }
                        val mappedData = mapper.mapFrom(it.data)
                        GlobalBus.post(
                            mappedData
                        )
                    }

                    is PusherSubscribeResult.Failure -> {
                        // Failures with an empty errorList are not posted to the bus.
                        if (it.error.errorList.isNotEmpty())
                            GlobalBus.post(
                                PusherResultModel.AnyErrorOnConnectionOrSubscription(it.error.toString())
                            )
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    /**
     * Removes only the Pusher channel subscription; collectors started in subscribeByChannel keep
     * running.
     */
    fun unSubscribeFromChannel(channel: WebSocketSubscriptionChannel){
        pusherSubscribeRepository.unSubscribeFromChannel(channel)
    }
}
