/*
 * Picks the live chat transport for the signed-in user, either Centrifuge over a web socket or
 * Pusher, then subscribes to it, reconnects it or closes it. Each public entry first asks the
 * session provider for the current session. It then runs a flow that refreshes the remote config
 * and maps the result to a service choice, and that choice drives calls on the web socket or
 * Pusher use case. The flow is launched in a new Default-dispatcher scope on each call, so the
 * work runs asynchronously after the entry returns. A failed config fetch, a user left out of the
 * Centrifuge list or an unknown client name all lead to Pusher, and a missing session is reported
 * on the global bus.
 */
package com.bratera.chat.live_data_service

import com.bratera.chat.BrateraChat
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.DomainData
import com.bratera.chat.config.ConfigDomainModel
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.live_data_service.pusher.PusherSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import me.kosert.flowbus.GlobalBus
import org.koin.core.component.inject

object Notifier : CustomKoinComponent {

    /**
     * Koin resolves these dependencies lazily, on first use.
     */
    private val webSocketSubscriptionUseCase by inject<WebSocketSubscriptionUseCase>()
    private val pusherSubscriptionUseCase by inject<PusherSubscriptionUseCase>()
    private val configRepository by inject<ConfigRepository>()
    private val userSessionProvider by inject<ChatUserSessionProvider>()

    /**
     * Centrifuge is chosen only when the client's version is strictly greater than its app type's
     * threshold. For example, a vendor client at 121 with a threshold of 121 gets Pusher, and at
     * 122 it gets Centrifuge. The sample client always gets Centrifuge, and any other name gets
     * Pusher.
     */
    private fun getLiveChatServiceBasedOnVersion(liveChatConfig: ConfigDomainModel): LiveChatService {
        return when (BrateraChat.clientName) {
            "android.sample.chat" -> {
                LiveChatService.Centrifuge
            }
            "android.vendor" -> {
                if (BrateraChat.clientVersionNumber > liveChatConfig.vendorAppLiveChatConfig.versionNumber)
                    LiveChatService.Centrifuge
                else LiveChatService.Pusher
            }
            "android.customer" -> {
                if (BrateraChat.clientVersionNumber > liveChatConfig.customerAppLiveChatConfig.versionNumber)
                    LiveChatService.Centrifuge
                else LiveChatService.Pusher
            }
            else -> {
                LiveChatService.Pusher
            }
        }
    }

    /**
     * Emits one choice for each value from fetchAndUpdateConfig. On success it reads the freshly
     * stored config through getConfig rather than from the result itself. A config that says
     * Pusher always yields Pusher, while one that says Centrifuge is narrowed first by the user
     * list and then by version.
     */
    private fun getLiveChatServiceType(currentUserId: Long): Flow<LiveChatService> {
        return configRepository.fetchAndUpdateConfig().map { result ->
            when (result) {
                is DomainData.Success -> {
                    val liveChatConfig = configRepository.getConfig()
                    when (liveChatConfig.liveChatService) {
                        LiveChatService.Centrifuge -> {
                            // an empty user list means no restriction by user
                            if (liveChatConfig.centrifugeUsers.isEmpty())
                            {
                                getLiveChatServiceBasedOnVersion(liveChatConfig)
                            } else {
                                // With a list of 5 and 9, user 9 goes on to the version check and
                                // user 7 gets Pusher.
                                if (liveChatConfig.centrifugeUsers.contains(currentUserId)) {
                                    getLiveChatServiceBasedOnVersion(liveChatConfig)
                                } else {
                                    LiveChatService.Pusher
                                }
                            }
                        }
                        LiveChatService.Pusher -> {
                            LiveChatService.Pusher
                        }
                    }
                }
                // if we get error we'll connect to pusher
                is DomainData.Failure -> {
                    LiveChatService.Pusher
                }
            }
        }
    }

    fun subscribeOnLiveChatService() {
        userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
            override fun onSuccess(userSession: ChatUserSession) {
                // The catch sits upstream of onEach, so it prints errors from the config fetch and
                // mapping but not errors thrown by the subscribe calls.
                getLiveChatServiceType(userSession.userId)
                    .catch { throwable -> throwable.printStackTrace() }
                    .onEach {
                        when (it) {
                            LiveChatService.Centrifuge -> {
                                webSocketSubscriptionUseCase.subscribeByChannel(
                                    WebSocketSubscriptionChannel.Chat,
                                    userSession
                                )
                            }
                            LiveChatService.Pusher -> {
                                pusherSubscriptionUseCase.subscribeByChannel(
                                    WebSocketSubscriptionChannel.Chat,
                                    userSession
                                )
                            }
                        }
                    }.launchIn(CoroutineScope(Dispatchers.Default))
            }

            // No flow is started here; listeners on the GlobalBus learn through the posted error
            // model that no session was found.
            override fun onFailure() {
                GlobalBus.post(
                    WebSocketResultModel.AnyErrorOnConnectionOrSubscription("سشن یوزر یافت نشد. :Notifier")
                )
            }
        })
    }

    /**
     * Follows the same session and config path as subscribeOnLiveChatService. On Centrifuge,
     * however, it asks the web socket use case to reconnect its client with the session instead of
     * subscribing to the chat channel.
     */
    fun reConnectLiveChatService() {
        userSessionProvider.getSession(object : ChatUserSessionProvider.Listener {
            override fun onSuccess(userSession: ChatUserSession) {
                getLiveChatServiceType(userSession.userId)
                    .catch { throwable -> throwable.printStackTrace() }
                    .onEach {
                        when (it) {
                            LiveChatService.Centrifuge -> {
                                webSocketSubscriptionUseCase.reConnectToCentrifugeClient(userSession)
                            }
                            LiveChatService.Pusher -> {
                                // TODO handle it
                            }
                        }
                    }.launchIn(CoroutineScope(Dispatchers.Default))
            }

            override fun onFailure() {
                GlobalBus.post(
                    WebSocketResultModel.AnyErrorOnConnectionOrSubscription("سشن یوزر یافت نشد. :Notifier")
                )
            }
        })
    }

    /**
     * Shuts down both transports whichever one was chosen, so it needs no session or config
     * lookup.
     */
    fun closeLiveChatService() {
        webSocketSubscriptionUseCase.closeCentrifugeClient()
        pusherSubscriptionUseCase.unSubscribeFromChannel(WebSocketSubscriptionChannel.Chat)
    }

    fun disconnectLiveChatService() {
    }

}
