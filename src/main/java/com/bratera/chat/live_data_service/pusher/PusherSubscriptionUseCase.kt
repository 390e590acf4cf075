/*
 * Bridges the repository's result flow to GlobalBus. For each channel it collects the flow on a
 * Default-dispatcher scope and posts connection states as their enum name, data events after
 * mapping, and failures that carry errors. At most one collector Job per channel is kept in
 * channelJobs. Unsubscribing only forwards to the repository and leaves the collector running.
 */
package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.ChatUserSession
import com.bratera.chat.base.PusherSubscribeResult
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

class PusherSubscriptionUseCase(
    private val pusherSubscribeRepository: PusherSubscribeRepository,
    private val mapper: MessageUpdateDataByPusherResponseDomainMapper
) {
    /**
     * A collector launched here is cancelled only when the same channel is subscribed again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Holds the active collector per channel so a repeated subscribe can cancel the previous one.
     */
    private val channelJobs = mutableMapOf<WebSocketSubscriptionChannel, Job>()

    fun subscribeByChannel(
        channel: WebSocketSubscriptionChannel,
        userSession: ChatUserSession
    ) {
        // Each call replaces the collector for this channel; through replay, it first gets the latest result.
        channelJobs.remove(channel)?.cancel()
        channelJobs[channel] = pusherSubscribeRepository
            .subscribeByChannel(channel, userSession)
            .onEach {
                when (it) {
                    is PusherSubscribeResult.ConnectionState -> {
                        // Only the state's enum name is posted, for example "CONNECTED".
                        GlobalBus.post(
                            PusherResultModel.ConnectionStateChanged(it.state.name)
                        )
                    }

                    is PusherSubscribeResult.DataReceived -> {
                        buildString {
                            append("subscribeByChannel : ")
                            append("DataReceived = ${it.data}")
                        }
                        // The mapper turns the Pusher response model into the object posted on the
                        // bus as-is.
                        val mappedData = mapper.mapFrom(it.data)
                        GlobalBus.post(
                            mappedData
                        )
                    }

                    is PusherSubscribeResult.Failure -> {
                        // Failures whose errorList is empty are not posted.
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
     * The collector Job in channelJobs is not cancelled here; it ends only when the same channel
     * is subscribed again.
     */
    fun unSubscribeFromChannel(channel: WebSocketSubscriptionChannel){
        pusherSubscribeRepository.unSubscribeFromChannel(channel)
    }
}
