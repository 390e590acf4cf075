/*
 * Opens a Pusher connection for the chat user's channel, binds its chat-update event, and
 * publishes connection states, parsed event data and errors as PusherSubscribeResult values on one
 * shared flow. subscribeByChannel starts connect only while the state is DISCONNECTED and always
 * returns that same flow. unSubscribeFromChannel drops the client and resets the state so a later
 * subscribe connects again. The pusher and connectionState fields are read and written from caller
 * threads, the IO scope and Pusher callbacks.
 */
package com.bratera.chat.live_data_service.pusher

import com.bratera.chat.ChatUserSession
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.PusherSubscribeResult
import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import com.google.gson.Gson
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class PusherSubscribeRepositoryImpl : PusherSubscribeRepository {
    private var pusher: Pusher? = null
    private val ioCoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * replay = 1 gives each new collector the latest result first; with 10 extra slots and
     * DROP_LATEST, emit never suspends and new values are discarded while the buffer is full.
     */
    private val _subscriptionAndDataResult = MutableSharedFlow<PusherSubscribeResult>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
        extraBufferCapacity = 10
    )
    private val subscriptionAndDataResult: SharedFlow<PusherSubscribeResult> =
        _subscriptionAndDataResult
    /**
     * Starts as DISCONNECTED so the first Chat subscribe triggers connect; updated by the listener
     * and reset by unsubscribe.
     */
    private var connectionState: ConnectionState = ConnectionState.DISCONNECTED
    /**
     * Kept so unsubscribe leaves the same channel that connect joined.
     */
    private var chatChannelName: String = ""

    private fun connect(channelName: String) {
        val options = PusherOptions().apply {
            setCluster(PUSHER_CLUSTER)
        }
        pusher = Pusher(PUSHER_API_KEY, options)
        // Captures this client so the listener can tell whether the field has since been replaced
        // or cleared.
        val currentPusher = pusher
        val gson = Gson()
        // ConnectionState.ALL makes the listener run for every state transition, not just selected
        // ones.
        pusher?.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                // Events from a client that has since been replaced are ignored.
                if (pusher !== currentPusher) return
                connectionState = change.currentState
                // The callback cannot suspend, so the state is emitted from a launched coroutine.
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        PusherSubscribeResult.ConnectionState(connectionState)
                    )
                }
                // Subscribing waits until CONNECTED; a reconnect reaches this again, where the
                // subscribed-channel check prevents binding twice.
                if (isConnected()) {
                    // Nothing to do when the channel is already subscribed
                    pusher?.getChannel(channelName)?.takeIf { it.isSubscribed }
                        ?.let {
                            // Non-local return from the inline let, leaving
                            // onConnectionStateChange.
                            return
                        }
                    try {
                        pusher?.subscribe(channelName)?.run {
                            bind(
                                MessageUpdateEventType.CHAT_UPDATE.stringValue
                            ) { event: PusherEvent ->
                                ioCoroutineScope.launch {
                                    // Each event's JSON payload is parsed with Gson into the
                                    // response model before being emitted as DataReceived.
                                    val eventData: MessageUpdateDataByPusherResponseModel = gson.fromJson(
                                        event.data,
                                        MessageUpdateDataByPusherResponseModel::class.java
                                    )
                                    _subscriptionAndDataResult.emit(
                                        PusherSubscribeResult.DataReceived(eventData)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        "ex: ${e.message}"
                        // tryEmit is used because the catch block runs outside a coroutine; the
                        // exception message is wrapped in a PusherBindChannelError.
                        _subscriptionAndDataResult.tryEmit(
                            PusherSubscribeResult.Failure(
                                DomainErrorHolder.PusherBindChannelError("pusher bind channel error:${e.message}")
                            )
                        )
                    }

                } else if (isDisconnected()) {
                    ioCoroutineScope.launch {
                    }
                }
            }

            override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
                // Connection errors become a PusherSubscriptionError; a null code is stored as an
                // empty string.
                _subscriptionAndDataResult.tryEmit(
                    PusherSubscribeResult.Failure(
                        DomainErrorHolder.PusherSubscriptionError(
                            errorCode = code.orEmpty(),
                            errorMessage = "pusher connect error:code=$code,message=$message, exception=${e?.message}",
                            exception = e
                        )
                    )
                )
            }
        }, ConnectionState.ALL)
    }

    fun isConnected(): Boolean {
        return ConnectionState.CONNECTED == connectionState
    }

    @Synchronized
    fun isDisconnected(): Boolean {
        return ConnectionState.DISCONNECTED == connectionState
    }

    /**
     * Only the Chat channel opens a connection; for a user with id 42 the channel name becomes
     * "USER_42". Every channel gets the same shared flow back.
     */
    override fun subscribeByChannel(
        channel: WebSocketSubscriptionChannel,
        userSession: ChatUserSession
    ): Flow<PusherSubscribeResult> {
        when (channel) {
            WebSocketSubscriptionChannel.Chat -> {
                ioCoroutineScope.launch {
                    // Any state other than DISCONNECTED, including CONNECTING, skips connect, so
                    // repeated subscribes reuse the existing client.
                    if (isDisconnected()) {
                        chatChannelName = CHAT_PUSHER_CHANNEL_PREFIX + userSession.userId
                        connect(chatChannelName)
                    }
                }
            }

            else -> {}
        }
        return subscriptionAndDataResult
    }

    override fun unSubscribeFromChannel(channel: WebSocketSubscriptionChannel) {
        when (channel) {
            WebSocketSubscriptionChannel.Chat -> {
                // Unsubscribes before disconnecting; clearing the field then makes later callbacks
                // from this client fail the identity check, and resetting the state lets the next
                // subscribe connect.
                pusher?.unsubscribe(chatChannelName)
                pusher?.disconnect()
                pusher = null
                connectionState = ConnectionState.DISCONNECTED
            }

            else -> {}
        }
    }

    companion object {
        private const val PUSHER_CLUSTER = "ap1"
        private const val PUSHER_API_KEY = "YOUR_PUSHER_API_KEY"
        private const val CHAT_PUSHER_CHANNEL_PREFIX = "USER_"
    }
}
