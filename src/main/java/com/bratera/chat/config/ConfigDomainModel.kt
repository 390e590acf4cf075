/*
 * Collects the chat feature's settings in one value: feature toggles, timing thresholds, size and
 * count limits, the live-chat service to use, and per-app live-chat settings. Every property has a
 * default, so a usable instance can be built with no arguments.
 */
package com.bratera.chat.config

import com.bratera.chat.live_data_service.LiveChatService

/**
 * As a data class it gets value equality and copy(), so callers can change selected settings with
 * copy. cacheStatusOldValue is the only var and can also be reassigned in place. Default arguments
 * are evaluated at each construction, so each instance built without the list arguments gets its
 * own fresh ArrayList.
 */
data class ConfigDomainModel(
    val dataServiceBaseUrl: String = "https://dal.market.example/api_v1.0/chat/data",
    val userOnline: Long = 300_000L,
    val userOnlineRecently: Long = 1_800_000L,
    val lastActivityInChat: Long = 120L,
    val isTypingFeaturesFlag: Boolean = true,
    var cacheStatusOldValue:Int = 0,
    val cacheStatusNewValue:Int = 0,
    val voiceFeatureFlag: Boolean = true,
    val forceUpdate: String? = null,
    val forceUpdateMessage: String = "",
    val blockContact: Boolean = true,
    val deleteMessage: Boolean = true,
    val deleteChat: Boolean = true,
    val attachProduct: Boolean = true,
    val sendPicture: Boolean = true,
    val pinProduct: Boolean = true,
    val unseenMessageCountChat: Boolean = true,
    val pusher: Boolean = true,
    val socketNonConnected: Long = 10_000L,
    val sendMessage: Boolean = true,
    val blackListContact: ArrayList<Long> = arrayListOf(),
    val lastActivity: Boolean = true,
    val isSearchChatListOn: Boolean = true,
    val supportedMessageTypes: ArrayList<ConfigResponseModel.SupportedMessageType> = arrayListOf(),
    val isChatActive: Boolean = true,
    val productLimitSelectionCount: Int = 3,
    val liveChatService: LiveChatService = LiveChatService.Centrifuge,
    val centrifugeUsers: List<Long> = emptyList(),
    val shouldSendLiveChatErrors: Boolean = false,
    val customerAppLiveChatConfig: ApplicationDomainModel =
        ApplicationDomainModel(409),
    val vendorAppLiveChatConfig: ApplicationDomainModel =
        ApplicationDomainModel(221),
    val requestReview: Boolean = false,
    val phishingComponent: PhishingComponentMode = PhishingComponentMode.TwoMode,
    val maxImageCount : Int = 5,
    val maxVideoSize: Int = 90,
    val maxVideoTime : Int = 90
)
