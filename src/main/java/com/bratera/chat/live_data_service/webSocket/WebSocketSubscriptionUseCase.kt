/*
 * Turns a user session into live Centrifuge subscriptions and republishes their outcomes on
 * GlobalBus. subscribeByChannel first fetches a websocket token; each successful token result then
 * calls subscribeCentrifugeByChannel. That method collects the repository flow and maps each
 * result to a WebSocketResultModel event or a mapped message update. Collection jobs are kept per
 * channel in channelJobs, so only the newest collection for a channel keeps running. All work runs
 * in one scope on Dispatchers.Default. Reconnect asks the repository first and subscribes the Chat
 * channel afresh only when the repository returns false.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.ChatUserSession
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.WebSocketSubscribeResult
import com.bratera.chat.chat_list.data.model.ChatListUpdateDataSource
import com.bratera.chat.live_data_service.webSocket.mapper.MessageUpdateDataByWebSocketResponseDomainMapper
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus

class WebSocketSubscriptionUseCase(
    private val webSocketSubscribeRepository: WebSocketSubscribeRepository,
    private val webSocketTokenRepository: WebSocketTokenRepository,
    private val mapper: MessageUpdateDataByWebSocketResponseDomainMapper,
) {

    /**
     * A single scope for every flow collection and launched call here; Dispatchers.Default keeps
     * this work off the caller's thread.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Keyed by channel, holding the job returned by launchIn for the newest collection of that
     * channel.
     */
    private val channelJobs = mutableMapOf<WebSocketSubscriptionChannel, Job>()

    private fun subscribeCentrifugeByChannel(
        channel: WebSocketSubscriptionChannel, webSocketToken: String, userSession: ChatUserSession
    ) {
        // catch sits before onEach, so it handles only errors thrown by the repository flow; after
        // logging, that collection ends. It replaces the collection an earlier call started for
        // this channel.
        channelJobs.remove(channel)?.cancel()
        // launchIn starts collecting at once and returns its Job, which is stored so a later call
        // for the same channel can cancel it.
        channelJobs[channel] = webSocketSubscribeRepository.subscribeCentrifugeByChannel(
            channel, webSocketToken, userSession.userId
        ).catch { e: Throwable ->
            e.printStackTrace()
        }.onEach { result: WebSocketSubscribeResult ->
            when (result) {
                is WebSocketSubscribeResult.ConnectionSuccess -> {
                    GlobalBus.post(
                        WebSocketResultModel.SuccessConnection(result.data)
                    )
                }
                is WebSocketSubscribeResult.SubscriptionSuccess -> {
                    GlobalBus.post(
                        WebSocketResultModel.SuccessSubscription(result.data)
                    )
                }
                is WebSocketSubscribeResult.DataReceived -> {
                    // Sets a flag on ChatListUpdateDataSource for every received data item, before
                    // the mapped update is posted.
                    ChatListUpdateDataSource.receiveAnUpdateForOtherChatScreen = true
                    // The mapped domain object is posted as is, so GlobalBus subscribers receive
                    // it by its own type rather than wrapped in a WebSocketResultModel.
                    mapper.mapFrom(
                        result.data
                    ).also {
                        GlobalBus.post(it)
                    }
                }
                is WebSocketSubscribeResult.Failure -> {
                    // Websocket, parse, empty-response and create-subscription errors go to
                    // postErrorOnGlobalBus; the HTTP-style and Pusher errors fall into the empty
                    // branch and are dropped without any event.
                    when (result.error) {
                        is DomainErrorHolder.WebSocketSubscriptionError,
                        is DomainErrorHolder.WebSocketDisconnected,
                        is DomainErrorHolder.WebSocketConnectionError,
                        is DomainErrorHolder.WebSocketUnsubscribed,

                        is DomainErrorHolder.ParseError,
                        is DomainErrorHolder.EmptyResponse,
                        is DomainErrorHolder.CreateSubscriptionError,

                        is DomainErrorHolder.DuplicateSubscriptionWhenCreateSubscription -> postErrorOnGlobalBus(result)

                        is DomainErrorHolder.Authorization,
                        is DomainErrorHolder.BadRequest,
                        is DomainErrorHolder.EmptyRequest,
                        is DomainErrorHolder.NotFound,
                        is DomainErrorHolder.RateLimit,
                        is DomainErrorHolder.ShowErrorMessages,
                        is DomainErrorHolder.ShowMessage,
                        is DomainErrorHolder.Validation,

                        is DomainErrorHolder.PusherSubscriptionError,
                        is DomainErrorHolder.PusherBindChannelError -> {

                        }
                    }
                }
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Posts only when errorList has entries. For example, a Failure holding WebSocketDisconnected
     * with an empty errorList posts nothing. The message text is error.toString().
     */
    private fun postErrorOnGlobalBus(result: WebSocketSubscribeResult.Failure) {
        if (result.error.errorList.isNotEmpty())
            GlobalBus.post(
                WebSocketResultModel.AnyErrorOnConnectionOrSubscription(result.error.toString())
            )
    }

    /**
     * Runs on the caller's thread, unlike disconnectCentrifugeClient, which is launched in the
     * scope.
     */
    fun closeCentrifugeClient() {
        webSocketSubscribeRepository.closeCentrifugeClient()
    }

    /**
     * Returns the launched Job so a caller can join it to wait until the repository disconnect has
     * run.
     */
    fun disconnectCentrifugeClient(): Job = coroutineScope.launch {
        webSocketSubscribeRepository.disconnectCentrifugeClient()
    }

    /**
     * If the repository returns true, nothing more happens. If it returns false, a new token is
     * fetched and the Chat channel is subscribed, whatever channels were subscribed before.
     */
    fun reConnectToCentrifugeClient(userSession: ChatUserSession) {
        coroutineScope.launch {
            val isConnectedAlready = webSocketSubscribeRepository.reconnectAndReSubscribeToClient()
            if (!isConnectedAlready) subscribeByChannel(
                channel = WebSocketSubscriptionChannel.Chat, userSession = userSession
            )
        }
    }

    fun subscribeByChannel(
        channel: WebSocketSubscriptionChannel, userSession: ChatUserSession
    ) {
        // Every call fetches a new token and starts a new collection, which replaces the one an
        // earlier call started for this channel.
        webSocketTokenRepository.getWebSocketToken(
            userSession.accessToken
        ).catch { e: Throwable ->
            e.printStackTrace()
        }.onEach { result: DomainData<WebSocketTokenDomainModel> ->
            when (result) {
                is DomainData.Success -> {
                    // Each Success emission of the token flow starts a subscription with that
                    // token, replacing any collection already running for this channel.
                    subscribeCentrifugeByChannel(
                        channel, result.data.token, userSession
                    )
                }
                is DomainData.Failure -> {
                    // A token failure is always posted, without the errorList check that
                    // postErrorOnGlobalBus applies to subscription failures.
                    GlobalBus.post(
                        WebSocketResultModel.AnyErrorOnConnectionOrSubscription(result.error.toString())
                    )
                }
            }

        }.launchIn(coroutineScope)
    }

    /**
     * Only the repository is told to unsubscribe. The channel's job in channelJobs is left in
     * place until a later subscribe for that channel cancels it.
     */
    fun unSubscribeFromChannel(channel: WebSocketSubscriptionChannel) {
        webSocketSubscribeRepository.unSubscribeCentrifugeFromChannel(channel)
    }
}
