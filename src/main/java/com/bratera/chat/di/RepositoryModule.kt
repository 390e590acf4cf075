/*
 * Koin module that binds each chat repository interface to a concrete implementation and builds
 * its constructor arguments from the graph with get<T>(). Definitions marked single are created
 * once per Koin container on first request and then shared; factory definitions build a new object
 * on every resolution. Resolution is lazy, so declaration order here does not matter, but every
 * type asked for must be declared in some loaded module by the time a repository is first
 * requested. Two generations sit side by side: the newer chat.* repositories and the older
 * data.repository set, each keyed by its own interface type so the bindings do not collide.
 */
package com.bratera.chat.di

import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.chat.data.DataAccessLayerRepositoryImpl
import com.bratera.chat.chat.data.MessageRepositoryImpl
import com.bratera.chat.chat.data.TopChatRepositoryImpl
import com.bratera.chat.chat.data.datasource.ChatMessageFetcher
import com.bratera.chat.chat.data.datasource.MessageProductFetcher
import com.bratera.chat.chat.data.datasource.MessageStoryFetcher
import com.bratera.chat.chat.data.datasource.MessageUserFetcher
import com.bratera.chat.chat.data.datasource.MessageVendorFetcher
import com.bratera.chat.chat.data.mapper.MessageMapper
import com.bratera.chat.chat.data.mapper.MessageResponseDomainMapper
import com.bratera.chat.chat.data.mapper.ProductResponseDomainMapper
import com.bratera.chat.chat.data.mapper.UserResponseDomainMapper
import com.bratera.chat.chat.data.mapper.VendorResponseDomainMapper
import com.bratera.chat.chat.domain.DataAccessLayerRepository
import com.bratera.chat.chat.domain.MessageRepository
import com.bratera.chat.chat.domain.TopChatRepository
import com.bratera.chat.chat.domain.VendorRepository
import com.bratera.chat.chat_list.data.ChatListRepositoryImpl
import com.bratera.chat.chat_list.data.UnseenMessageCountFetcher
import com.bratera.chat.chat_list.domain.ChatListRepository
import com.bratera.chat.chat_list.domain.ChatMapper
import com.bratera.chat.config.ConfigDataSource
import com.bratera.chat.config.ConfigFetcher
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.config.ConfigRepositoryImpl
import com.bratera.chat.consent.data.ConsentOrderListFetcher
import com.bratera.chat.consent.data.ConsentOrderListRepositoryImpl
import com.bratera.chat.consent.domain.ConsentOrderListRepository
import com.bratera.chat.consent.domain.mapper.ConsentOrderListResponseDomainMapper
import com.bratera.chat.data.db.dao.ChatDao
import com.bratera.chat.data.db.dao.MessageDao
import com.bratera.chat.data.db.dao.UserDao
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.file_upload.FileRepository
import com.bratera.chat.file_upload.FileRepositoryImpl
import com.bratera.chat.file_upload.FileUploader
import com.bratera.chat.live_data_service.pusher.PusherSubscribeRepository
import com.bratera.chat.live_data_service.pusher.PusherSubscribeRepositoryImpl
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscribeRepository
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscribeRepositoryImpl
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenFetcher
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenLocalDataSource
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenRepository
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenRepositoryImpl
import com.bratera.chat.network.WebService
import com.bratera.chat.picture.upload.PhotoUploadRepository
import com.bratera.chat.picture.upload.PhotoUploadRepositoryImpl
import com.bratera.chat.picture.upload.SendPhotoFetcher
import com.bratera.chat.picture.upload.UploadDataSource
import com.bratera.chat.product_list.data.VendorProductListFetcher
import com.bratera.chat.product_list.data.VendorProductListRepositoryImpl
import com.bratera.chat.product_list.domain.VendorProductListRepository
import com.bratera.chat.product_list.domain.mapper.VendorProductListResponseDomainMapper
import com.bratera.chat.review.data.UserUnReviewFetcher
import com.bratera.chat.review.data.UserUnReviewRepositoryImpl
import com.bratera.chat.review.domain.UserUnReviewRepository
import com.bratera.chat.search.data.ChatSearchFetcher
import com.bratera.chat.search.data.ChatSearchRepositoryImpl
import com.bratera.chat.search.data.mapper.ChatSearchContactDataResponseDomainMapper
import com.bratera.chat.search.data.mapper.ChatSearchMessageDataResponseDomainMapper
import com.bratera.chat.search.domain.ChatSearchRepository
import com.bratera.chat.sticker.data.StickerFetcher
import com.bratera.chat.sticker.data.StickerRepositoryImpl
import com.bratera.chat.sticker.domain.StickerRepository
import com.bratera.chat.user.UserRepository
import com.bratera.chat.user.UserRepositoryImpl
import com.bratera.chat.user.VendorRepositoryImpl
import com.bratera.chat.violence_report.data.ViolenceReportDataSource
import com.bratera.chat.violence_report.data.ViolenceReportRepositoryImpl
import com.bratera.chat.violence_report.data.mapper.SendViolenceReportResponseDomainMapper
import com.bratera.chat.violence_report.data.mapper.ViolenceReportReasonResponseDomainMapper
import com.bratera.chat.violence_report.domain.ViolenceReportRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * Must be passed to startKoin together with the modules that declare the DAOs, fetchers, mappers,
 * WebService and session provider; no repository is constructed until something injects it.
 */
val repositoryModule = module {

    // Single, so every chat-list screen shares one instance, and through it the shared
    // ConfigRepository and DataAccessLayerRepository singles.
    single<ChatListRepository> {
        ChatListRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<WebService>(),
            get<ChatDao>(),
            get<ChatMapper>(),
            get<ConfigRepository>(),
            get<UserDao>(),
            get<DataAccessLayerRepository>(),
            get<MessageDao>(),
            get<UnseenMessageCountFetcher>()
        )
    }
    // Sixteen positional arguments, most fetchers followed by their response mapper; they must
    // stay in the constructor's order, and since each get names its type, a reorder only compiles
    // if the swapped parameters happen to share a type.
    single<MessageRepository> {
        MessageRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<WebService>(),
            get<MessageDao>(),
            get<ChatDao>(),
            get<MessageMapper>(),
            get<FileRepository>(),
            get<DataAccessLayerRepository>(),
            get<ChatMessageFetcher>(),
            get<MessageResponseDomainMapper>(),
            get<MessageUserFetcher>(),
            get<UserResponseDomainMapper>(),
            get<MessageVendorFetcher>(),
            get<VendorResponseDomainMapper>(),
            get<MessageProductFetcher>(),
            get<ProductResponseDomainMapper>(),
            get<MessageStoryFetcher>()
        )
    }
    // Interface binding: get<StickerRepository>() always yields this one shared instance.
    single<StickerRepository> {
        StickerRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<StickerFetcher>(),
            get<WebService>()
        )
    }
    single<UserRepository> {
        UserRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<WebService>(),
            get<UserDao>(),
            get<MessageMapper>(),
            get<MessageDao>()
        )
    }
    // androidApplication() resolves the Application context, so this needs Koin to have been
    // started with an Android context before the repository is first injected.
    single<FileRepository> {
        FileRepositoryImpl(get<ChatUserSessionProvider>(),
            androidApplication(),get<FileUploader>())
    }
    single<VendorRepository> {
        VendorRepositoryImpl(get<ChatUserSessionProvider>(),get<WebService>())
    }
    // Factory with no dependencies: each injection gets its own WebSocketSubscribeRepositoryImpl,
    // so whatever one instance keeps is not seen through another.
    factory<WebSocketSubscribeRepository>{
        WebSocketSubscribeRepositoryImpl()
    }
    // A new token repository per injection, though the ConfigRepository inside it is the shared
    // single.
    factory<WebSocketTokenRepository>{
        WebSocketTokenRepositoryImpl(
            get<WebSocketTokenFetcher>(),
            get<WebSocketTokenLocalDataSource>(),
            get<ConfigRepository>()
        )
    }
    // No constructor arguments; one instance lives for the whole container.
    single<TopChatRepository>{
        TopChatRepositoryImpl()
    }
    // ConfigRepository is a single, so ChatListRepository and every WebSocketTokenRepository read
    // through the same object.
    single<ConfigRepository>{
        ConfigRepositoryImpl(
            get<ConfigDataSource>(),
            get<SharedPrefsManager>(),
            get<ConfigFetcher>()
        )
    }
    // Depends on the UserRepository single, so the first resolution of ChatListRepository or
    // MessageRepository also builds UserRepository through this chain.
    single<DataAccessLayerRepository>{
        DataAccessLayerRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<WebService>(),
            get<UserRepository>()
        )
    }
    // Factory: each search screen gets fresh repository state, built from the two response mappers
    // for message hits and contact hits.
    factory<ChatSearchRepository> {
        ChatSearchRepositoryImpl(
            get<ChatSearchFetcher>(),
            get<ChatSearchMessageDataResponseDomainMapper>(),
            get<ChatSearchContactDataResponseDomainMapper>()
        )
    }
    // Named arguments bind each get to its parameter by name, so reordering the constructor cannot
    // swap fetcher and mapper.
    factory<VendorProductListRepository> {
        VendorProductListRepositoryImpl(
            fetcher = get<VendorProductListFetcher>(),
            mapper = get<VendorProductListResponseDomainMapper>()
        )
    }

    // Only a fetcher is passed; this repository takes no mapper here.
    factory<UserUnReviewRepository> {
        UserUnReviewRepositoryImpl(
            fetcher = get<UserUnReviewFetcher>()
        )
    }

    factory<ConsentOrderListRepository> {
        ConsentOrderListRepositoryImpl(
            fetcher = get<ConsentOrderListFetcher>(),
            mapper = get<ConsentOrderListResponseDomainMapper>()
        )
    }

    // Created anew per injection, yet it writes through the same ChatDao and MessageDao types used
    // by the chat and message repositories.
    factory<PhotoUploadRepository> {
        PhotoUploadRepositoryImpl(
            get<UploadDataSource>(),
            get<SendPhotoFetcher>(),
            get<ChatDao>(),
            get<MessageDao>()
        )
    }

    // Like the web-socket subscriber, a dependency-free factory, so each injection holds a
    // separate subscriber object.
    factory<PusherSubscribeRepository> {
        PusherSubscribeRepositoryImpl()
    }

    // Two distinct mappers, one for report reasons and one for the send-report response, passed by
    // name.
    factory<ViolenceReportRepository> {
        ViolenceReportRepositoryImpl(
            dataSource = get<ViolenceReportDataSource>(),
            reasonMapper = get<ViolenceReportReasonResponseDomainMapper>(),
            sendReportMapper = get<SendViolenceReportResponseDomainMapper>()
        )
    }

    // Registered by concrete type: get<StickerRepositoryImpl>() returns a new object on every
    // call, distinct from the shared single bound to StickerRepository, even though both are built
    // from the same three dependencies.
    factory<StickerRepositoryImpl>{
        StickerRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<StickerFetcher>(),
            get<WebService>()
        )
    }

    // The older conversation's repositories (data.repository), over the older WebService and mappers
    single<com.bratera.chat.domain.repository.ChatRepository> {
        // Fully qualified names are required because the simple names ChatRepository's siblings,
        // WebService, ChatMapper, MessageMapper and FileUploader already refer to the newer
        // imported types.
        com.bratera.chat.data.repository.ChatRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<com.bratera.chat.data.api.WebService>(),
            get<ChatDao>(),
            get<com.bratera.chat.data.mapper.ChatMapper>()
        )
    }
    // Keyed by the older MessageRepository interface, so it lives beside the newer
    // MessageRepository single rather than replacing it; both are built over the same DAO types.
    single<com.bratera.chat.domain.repository.MessageRepository> {
        com.bratera.chat.data.repository.MessageRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<com.bratera.chat.data.api.WebService>(),
            get<MessageDao>(),
            get<ChatDao>(),
            get<com.bratera.chat.data.mapper.MessageMapper>()
        )
    }
    // Unlike the newer FileRepositoryImpl, this one also takes the older WebService, and likewise
    // needs the Android application context at creation.
    single<com.bratera.chat.domain.repository.FileRepository> {
        com.bratera.chat.data.repository.FileRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<com.bratera.chat.data.api.WebService>(),
            androidApplication(),
            get<com.bratera.chat.data.api.FileUploader>()
        )
    }
    // Older UserRepository takes only session, service and UserDao, without the message mapper and
    // MessageDao the newer one uses.
    single<com.bratera.chat.domain.repository.UserRepository> {
        com.bratera.chat.data.repository.UserRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<com.bratera.chat.data.api.WebService>(),
            get<UserDao>()
        )
    }
    // Same two arguments as the newer VendorRepositoryImpl, but over the older WebService type.
    single<com.bratera.chat.domain.repository.VendorRepository> {
        com.bratera.chat.data.repository.VendorRepositoryImpl(
            get<ChatUserSessionProvider>(),
            get<com.bratera.chat.data.api.WebService>()
        )
    }
}
