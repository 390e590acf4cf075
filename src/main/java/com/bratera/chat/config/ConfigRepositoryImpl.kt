/*
 * Turns a fetched chat client configuration into a ConfigDomainModel, filling every absent field
 * with a fixed default. It then stores the model in shared preferences and in the in-memory data
 * source, and emits it as a success. fetchAndUpdateConfig maps each ApiResponse from the fetcher's
 * flow: failures pass their error through unchanged, and successes build, store and return the
 * model. getConfig reads the in-memory copy only, and the fetch also uses it to carry the previous
 * cache status forward.
 */
package com.bratera.chat.config

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.live_data_service.LiveChatService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source holds the in-memory config, the prefs manager holds the stored copy, and the
 * fetcher supplies the raw responses.
 */
class ConfigRepositoryImpl(
    private val dataSource: ConfigDataSource,
    private val sharedPrefsManager: SharedPrefsManager,
    private val fetcher: ConfigFetcher,
) : ConfigRepository {
    /**
     * The mapping and the writes run only while the returned flow is collected, once for each
     * emitted response, so every success overwrites both stores again.
     */
    override fun fetchAndUpdateConfig(): Flow<DomainData<ConfigDomainModel>> {
        // Defaults the existing note leaves out: 120 for lastActivityInChat, a product selection
        // limit of 3, and false for requestReview and shouldSendLiveChatErrors. A missing live
        // chat service or phishing mode is passed to its fromString or mapFromStringValue mapper
        // as an empty string. forceUpdate stays null when absent, while its message falls back to
        // an empty string.
        return fetcher.fetchConfig().map { response ->
            when (response) {
                is ApiResponse.Failure -> DomainData.Failure(response.error)
                is ApiResponse.Success -> {
                    // Absent fields fall back to defaults: 300000 ms (5 min) online, 1800000 ms
                    // (30 min) recently online, 10000 ms socket wait, true for most crisis flags,
                    // no supported message types, and 5 images and 90 for the video size and time.
                    val configValue = response.data.value

                    // update config
                    val config = ConfigDomainModel(
                        dataServiceBaseUrl = configValue?.dataServiceBaseUrl
                            ?: "https://data.chat-app.example/api_v1.0/chat/data",
                        userOnline = configValue?.userOnline ?: 1000 * 60 * 5L,
                        userOnlineRecently = configValue?.userOnlineRecently ?: 1000 * 60 * 30L,
                        lastActivityInChat = configValue?.requestDuration?.lastActivityInChat
                            ?: 120L,
                        isTypingFeaturesFlag = configValue?.chatCrisisFlags?.isTyping ?: true,
                        cacheStatusOldValue = getConfig().cacheStatusOldValue,
                        cacheStatusNewValue = configValue?.cacheStatus?.androidCacheVersion ?: 0,
                        voiceFeatureFlag = configValue?.chatCrisisFlags?.sendVoice ?: true,
                        forceUpdate = configValue?.forceUpdate?.moduleVersion,
                        forceUpdateMessage = configValue?.forceUpdate?.forceMessage ?: "",
                        blockContact = configValue?.chatCrisisFlags?.blockContact ?: true,
                        deleteMessage = configValue?.chatCrisisFlags?.deleteMessage ?: true,
                        deleteChat = configValue?.chatCrisisFlags?.deleteChat ?: true,
                        attachProduct = configValue?.chatCrisisFlags?.attachProduct ?: true,
                        sendPicture = configValue?.chatCrisisFlags?.sendPicture ?: true,
                        pinProduct = configValue?.chatCrisisFlags?.pinProduct ?: true,
                        unseenMessageCountChat = configValue?.chatCrisisFlags?.unseenMessageCountChat ?: true,
                        pusher = configValue?.chatCrisisFlags?.pusher ?: true,
                        socketNonConnected = configValue?.requestDuration?.socketNonConnected ?: 1000 * 10L,
                        sendMessage = configValue?.chatCrisisFlags?.sendMessage ?: true,
                        blackListContact = configValue?.blackList ?: arrayListOf(),
                        lastActivity = configValue?.chatCrisisFlags?.lastActivity ?: true,
                        isSearchChatListOn = configValue?.chatCrisisFlags?.searchChatList ?: true,
                        isChatActive = configValue?.chatCrisisFlags?.chat ?: true,
                        productLimitSelectionCount = configValue?.chatCrisisFlags?.productLimitSelectionCount?: 3,
                        liveChatService = LiveChatService.fromString(
                                configValue?.liveChatSettings?.service ?: ""
                        ), centrifugeUsers = configValue?.liveChatSettings?.centrifugeUsers ?: emptyList(), shouldSendLiveChatErrors = configValue?.liveChatSettings?.shouldSendErrors ?: false,
                        customerAppLiveChatConfig = ApplicationDomainModel(configValue?.liveChatSettings?.application?.customer?.version ?: defaultCustomerAppVersionNumber, configValue?.liveChatSettings?.application?.customer?.refreshTokenHours ?: defaultRefreshTokenHours),
                        vendorAppLiveChatConfig = ApplicationDomainModel(configValue?.liveChatSettings?.application?.vendor?.version ?: defaultVendorAppVersionNumber, configValue?.liveChatSettings?.application?.vendor?.refreshTokenHours ?: defaultRefreshTokenHours),
                        requestReview = configValue?.chatCrisisFlags?.requestReview ?: false,
                        supportedMessageTypes = configValue?.supportedMessageTypes ?: arrayListOf(),
                        phishingComponent = PhishingComponentMode.mapFromStringValue(configValue?.phishingComponent?: ""),
                        maxImageCount = configValue?.maxImageCount ?: 5,
                        maxVideoSize = configValue?.maxVideoSize ?: 90,
                        maxVideoTime =  configValue?.maxVideoTime ?: 90
                    )
                    // update shared prefs
                    sharedPrefsManager.config = config

                    // update config in memory
                    dataSource.setConfig(config)
                    // cacheStatusOldValue is copied from the in-memory config read before
                    // setConfig, so a fetch never changes it. For example, an in-memory old value
                    // of 2 and a fetched androidCacheVersion of 3 give old 2 and new 3.
                    DomainData.Success(config)
                }
            }
        }
    }

    /**
     * This returns the data source's copy, not the one in shared preferences.
     */
    override fun getConfig(): ConfigDomainModel {
        return dataSource.getConfig()
    }

    /**
     * Only preferences are written here, so getConfig keeps returning whatever the data source
     * already holds.
     */
    override fun updateSharedPrefs(config: ConfigDomainModel) {
        sharedPrefsManager.config = config
    }

    /**
     * These are the fallbacks for the live chat application settings: separate customer and vendor
     * version numbers, with one shared refresh interval of 48 hours.
     */
    companion object {
        const val defaultVendorAppVersionNumber: Int = 221
        const val defaultCustomerAppVersionNumber: Int = 409
        const val defaultRefreshTokenHours: Int = 48
    }
}
