/*
 * Registers the chat data fetchers and data sources with Koin so they can be injected, each built
 * from one dependency resolved from the container.
 */
package com.bratera.chat.di

import com.bratera.chat.chat.data.datasource.ChatMessageFetcher
import com.bratera.chat.chat.data.datasource.MessageProductFetcher
import com.bratera.chat.chat.data.datasource.MessageStoryFetcher
import com.bratera.chat.chat.data.datasource.MessageUserFetcher
import com.bratera.chat.chat.data.datasource.MessageVendorFetcher
import com.bratera.chat.chat_list.data.UnseenMessageCountFetcher
import com.bratera.chat.config.ConfigFetcher
import com.bratera.chat.consent.data.ConsentOrderListFetcher
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenFetcher
import com.bratera.chat.picture.upload.SendPhotoFetcher
import com.bratera.chat.picture.upload.UploadDataSource
import com.bratera.chat.product_list.data.VendorProductListFetcher
import com.bratera.chat.review.data.UserUnReviewFetcher
import com.bratera.chat.search.data.ChatSearchFetcher
import com.bratera.chat.sticker.data.StickerFetcher
import com.bratera.chat.violence_report.data.ViolenceReportDataSource
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every entry uses factory, so each injection creates a new instance instead of sharing one; each
 * plain get() is resolved by the constructor parameter's type, so a matching definition must be in
 * a loaded module or resolution fails when the class is requested.
 */
val fetcherModule = module {
    factory { ChatSearchFetcher(get()) }
    factory { ChatMessageFetcher(get()) }
    factory { MessageUserFetcher(get()) }
    factory { MessageVendorFetcher(get()) }
    factory { MessageProductFetcher(get()) }
    factory { ConfigFetcher(get()) }
    factory { VendorProductListFetcher(get()) }
    factory { UserUnReviewFetcher(get()) }
    factory { ConsentOrderListFetcher(get()) }
    // This client is looked up by the named qualifier, so a definition must be registered under
    // exactly that name, not merely of a matching type.
    factory { UploadDataSource(get(named("UploadOkHttpClient"))) }
    factory { SendPhotoFetcher(get()) }
    factory { WebSocketTokenFetcher(get()) }
    factory { ViolenceReportDataSource(get()) }
    factory { UnseenMessageCountFetcher(get()) }
    factory { MessageStoryFetcher(get()) }
    factory { StickerFetcher(get()) }
}
