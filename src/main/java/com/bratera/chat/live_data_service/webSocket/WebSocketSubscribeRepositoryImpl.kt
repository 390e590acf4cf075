/*
 * Manages one real-time chat connection over a Centrifuge WebSocket client and turns its events
 * into a single stream of WebSocketSubscribeResult values. When subscribeCentrifugeByChannel is
 * called for the Chat channel, it builds a client with a connection listener, creates a
 * subscription on a per-user channel with a subscription listener, then connects and subscribes.
 * Both listeners emit successes, failures and parsed publications into one shared flow from a
 * small IO coroutine scope, and every caller gets that same flow back. The client and subscription
 * live in mutable fields, so the other public methods act on whatever was created last.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.WebSocketSubscribeResult
import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketResponseModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import com.google.gson.Gson
import io.github.bratara.centrifuge.Client
import io.github.bratara.centrifuge.ConnectEvent
import io.github.bratara.centrifuge.DisconnectEvent
import io.github.bratara.centrifuge.DuplicateSubscriptionException
import io.github.bratara.centrifuge.ErrorEvent
import io.github.bratara.centrifuge.EventListener
import io.github.bratara.centrifuge.JoinEvent
import io.github.bratara.centrifuge.LeaveEvent
import io.github.bratara.centrifuge.MessageEvent
import io.github.bratara.centrifuge.Options
import io.github.bratara.centrifuge.PrivateSubEvent
import io.github.bratara.centrifuge.PublishEvent
import io.github.bratara.centrifuge.RefreshEvent
import io.github.bratara.centrifuge.ServerJoinEvent
import io.github.bratara.centrifuge.ServerLeaveEvent
import io.github.bratara.centrifuge.ServerPublishEvent
import io.github.bratara.centrifuge.ServerSubscribeEvent
import io.github.bratara.centrifuge.ServerUnsubscribeEvent
import io.github.bratara.centrifuge.SubscribeErrorEvent
import io.github.bratara.centrifuge.SubscribeSuccessEvent
import io.github.bratara.centrifuge.Subscription
import io.github.bratara.centrifuge.SubscriptionEventListener
import io.github.bratara.centrifuge.TokenCallback
import io.github.bratara.centrifuge.UnsubscribeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds at most one client and one subscription at a time. Each Chat request replaces the client
 * field, and replaces the subscription field when creation succeeds.
 */
class WebSocketSubscribeRepositoryImpl :
    WebSocketSubscribeRepository {


    companion object {
        /**
         * The user id is appended to this prefix, so userId 42 gives the channel "public:USER_42".
         */
        private const val CHAT_CHANNEL_NAME_PREFIX = "public:USER_"
        /**
         * Every client created here connects to this fixed endpoint, and no endpoint is taken per
         * call.
         */
        private const val endpointLink = "wss://websocket.chat-service.example/connection/websocket"
    }

    private var client: Client? = null
    private var sub: Subscription? = null
    /**
     * All emissions from listener callbacks run here. Because each emission is its own coroutine
     * and up to four can run at once, results launched close together may reach the flow in a
     * different order than their callbacks fired.
     */
    private val ioCoroutineScope = CoroutineScope(Dispatchers.IO.limitedParallelism(4))
    /**
     * replay = 1 lets a collector that starts after connecting still see the latest result. With
     * extraBufferCapacity = 10 and DROP_LATEST, emit never suspends; when a slow collector leaves
     * the buffer full, the newest result is discarded.
     */
    private val _subscriptionAndDataResult = MutableSharedFlow<WebSocketSubscribeResult>(
        replay = 1,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    /**
     * Read-only view handed to callers, so only this class can emit.
     */
    private val subscriptionAndDataResult: SharedFlow<WebSocketSubscribeResult> = _subscriptionAndDataResult


    private fun connectToClient() {
        // Does nothing when no client has been created yet.
        client?.connect()
    }

    /**
     * The steps must run in this order: the client field must be set before createSubscription
     * reads it, and subscribing is requested only after connect has been issued.
     */
    private fun createAndConnectChatWebSocket(webSocketToken: String, userId: Long) {
        val channelName = CHAT_CHANNEL_NAME_PREFIX + userId.toString()
        createClient(webSocketToken,makeConnectionListener())
        makeSubscriptionListener().let { eventListener->
            createSubscription(client, channelName,eventListener)
        }
        connectToClient()
        subscribeToClient()
    }



    /**
     * Builds a client with default Options and the given connection listener. The token is set
     * here, before connectToClient runs, so it is in place for the first connect.
     */
    private fun createClient(webSocketToken: String,eventListener: EventListener) {
        val options = Options()
        client = Client(
            endpointLink,
            options,
            eventListener
        )
        client?.setToken(webSocketToken)
    }


    /**
     * Creation failures are reported as a Failure in the flow instead of being thrown, so
     * subscribeCentrifugeByChannel still returns the flow.
     */
    private fun createSubscription(
        client: Client?,
        channel: String?,
        listener: SubscriptionEventListener?
    ) {
        try {
            sub = client?.newSubscription(channel, listener)
        } catch (exception: DuplicateSubscriptionException) {
            exception.printStackTrace()
            // Duplicate subscriptions are caught first so they get their own error type; the
            // general catch below covers every other exception.
            ioCoroutineScope.launch {
                _subscriptionAndDataResult.emit(
                    WebSocketSubscribeResult.Failure(
                        DomainErrorHolder.DuplicateSubscriptionWhenCreateSubscription(error = "create subscription error:Duplicate:" + "message=" + exception.message)
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ioCoroutineScope.launch {
                _subscriptionAndDataResult.emit(
                    WebSocketSubscribeResult.Failure(
                        DomainErrorHolder.CreateSubscriptionError(error = "create subscription error:" + "message=" + e.message)
                    )
                )
            }
        }
        // Marks the subscription recoverable. This is skipped when sub is still null.
        sub?.let {
            it.isRecoverable = true
        }
    }

    /**
     * Connection-level listener. Only connect, disconnect and error events produce results; the
     * remaining overrides just call the base behavior.
     */
    private fun makeConnectionListener(): EventListener {
        return object : EventListener() {
            override fun onConnect(client: Client?, event: ConnectEvent?) {
                super.onConnect(client, event)
                // The emit is launched rather than run inline, so the client's callback returns
                // without waiting on the flow.
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.ConnectionSuccess("کانکشن با موفقیت برقرار شد")
                    )
                }
            }

            override fun onDisconnect(client: Client?, event: DisconnectEvent?) {
                super.onDisconnect(client, event)
                // The text joins the reason and the reconnect flag. If event is null, both parts
                // print as "null".
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.Failure(
                            DomainErrorHolder.WebSocketDisconnected(
                                error = "connection error:reason:" + "${event?.reason} shouldReconnect:" + event?.reconnect?.toString()
                            )
                        )
                    )
                }
            }

            override fun onError(client: Client?, event: ErrorEvent?) {
                super.onError(client, event)
                // A null event or exception gives the text "connection error:null".
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.Failure(
                            DomainErrorHolder.WebSocketConnectionError(
                                error = "connection error:" + event?.exception?.message
                            )
                        )
                    )
                }
            }

            override fun onJoin(client: Client?, event: ServerJoinEvent?) {
                super.onJoin(client, event)
            }

            override fun onLeave(client: Client?, event: ServerLeaveEvent?) {
                super.onLeave(client, event)
            }

            override fun onMessage(client: Client?, event: MessageEvent?) {
                super.onMessage(client, event)
            }

            override fun onPrivateSub(
                client: Client?,
                event: PrivateSubEvent?,
                cb: TokenCallback?
            ) {
                super.onPrivateSub(client, event, cb)
            }

            override fun onPublish(client: Client?, event: ServerPublishEvent?) {
                super.onPublish(client, event)
            }

            override fun onRefresh(
                client: Client?,
                event: RefreshEvent?,
                cb: TokenCallback?
            ) {
                super.onRefresh(client, event, cb)
            }

            override fun onSubscribe(client: Client?, event: ServerSubscribeEvent?) {
                super.onSubscribe(client, event)
            }

            override fun onUnsubscribe(client: Client?, event: ServerUnsubscribeEvent?) {
                super.onUnsubscribe(client, event)
            }
        }
    }

    /**
     * One Gson instance is made per listener and reused for every publication on that
     * subscription.
     */
    private fun makeSubscriptionListener(): SubscriptionEventListener {
        val gson = Gson()
        return object : SubscriptionEventListener() {
            override fun onJoin(sub: Subscription?, event: JoinEvent?) {
                super.onJoin(sub, event)
            }

            override fun onLeave(sub: Subscription?, event: LeaveEvent?) {
                super.onLeave(sub, event)
            }

            override fun onPublish(sub: Subscription?, event: PublishEvent?) {
               super.onPublish(sub, event)
                // Publications without data are ignored, and nothing is emitted for them. The
                // bytes are decoded with Kotlin's default UTF-8.
                event?.data?.let { data ->
                    val dataString = String(data)
                    // Any Gson failure, such as malformed JSON, becomes a ParseError Failure
                    // instead of escaping into the client's callback.
                    try {
                        val messageUpdateData = gson.fromJson(
                            dataString,
                            MessageUpdateDataByWebSocketResponseModel::class.java
                        )
                        ioCoroutineScope.launch {
                            _subscriptionAndDataResult.emit(
                                WebSocketSubscribeResult.DataReceived(messageUpdateData)
                            )
                        }
                    } catch (e: Exception) {
                        ioCoroutineScope.launch {
                            _subscriptionAndDataResult.emit(
                                WebSocketSubscribeResult.Failure(
                                    DomainErrorHolder.ParseError(
                                        error = "subscription error: onPublish: gson parsing error: event data =${event.data}"
                                    )
                                )
                            )
                        }
                    }
                }
            }

            override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {
                super.onSubscribeError(sub, event)
                // statusCode falls back to 0 when the event is null.
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.Failure(
                            DomainErrorHolder.WebSocketSubscriptionError(
                                statusCode = event?.code ?: 0,
                                error = "subscription error:code=${event?.code}, message=${event?.message}"
                            )
                        )
                    )
                }
            }

            override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {
                super.onSubscribeSuccess(sub, event)
                // The success text reports the channel and the isResubscribe and recovered flags,
                // so collectors can tell a first subscribe from one after a reconnect.
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.SubscriptionSuccess(
                            "channel =${sub?.channel}, isResubscribe =${event?.isResubscribe}, recovered =${event?.recovered}"
                        )
                    )
                }
            }

            override fun onUnsubscribe(sub: Subscription?, event: UnsubscribeEvent?) {
                super.onUnsubscribe(sub, event)
                // Whenever the library fires this callback, it is reported as a Failure. That
                // includes unsubscribes requested by subscribeToClient or
                // unSubscribeCentrifugeFromChannel.
                ioCoroutineScope.launch {
                    _subscriptionAndDataResult.emit(
                        WebSocketSubscribeResult.Failure(
                            DomainErrorHolder.WebSocketUnsubscribed("subscription error: event=${event}")
                        )
                    )
                }
            }

        }

    }

    /**
     * Unsubscribe and then subscribe run on every call, including the first one. Both are skipped
     * when sub is null.
     */
    private fun subscribeToClient() {
        sub?.unsubscribe()
        sub?.subscribe()
    }

    override fun closeCentrifugeClient() {
        try {
            // Passes 50 as the close timeout. The client field is cleared only when close returns
            // without an InterruptedException.
            client?.close(50L)
            client = null
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    override fun disconnectCentrifugeClient() {
        try {
            // The client reference is kept, so reconnectAndReSubscribeToClient can connect the
            // same client again.
            client?.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun reconnectAndReSubscribeToClient(): Boolean {
        // Returns false when no chat connection has been created yet. Otherwise it reconnects
        // the existing client and resubscribes the existing subscription object.
        return if (client != null && sub != null) {
            connectToClient()
            subscribeToClient()
            true
        } else {
            false
        }
    }

    /**
     * Only Chat builds a connection. Any other channel does nothing but still returns the shared
     * flow, whose replay may hold a result from an earlier connection.
     */
    override fun subscribeCentrifugeByChannel(
        channel: WebSocketSubscriptionChannel,
        webSocketToken: String,
        userId: Long
    ): Flow<WebSocketSubscribeResult> {
        when(channel){
            WebSocketSubscriptionChannel.Chat->{
                createAndConnectChatWebSocket(webSocketToken, userId)
            }
            else->{

            }
        }
        // Every call returns the same flow instance, so repeated calls share one stream of
        // results.
        return subscriptionAndDataResult
    }

    override fun unSubscribeCentrifugeFromChannel(channel: WebSocketSubscriptionChannel) {
        try {
            // The connection and the subscription object are both kept, so
            // reconnectAndReSubscribeToClient can subscribe the same object again.
            sub?.unsubscribe()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
