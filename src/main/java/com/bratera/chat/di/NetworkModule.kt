/*
 * Builds the Koin module that wires the chat feature's networking: one shared Gson setup, two
 * OkHttp clients, a Retrofit instance bound to the chat base URL, and Retrofit endpoint proxies
 * made from that instance. A second WebService for the data.api package reuses the same Retrofit
 * but swaps in a Gson that adds two more deserializers. Every single definition is created lazily
 * on its first lookup and then shared within the Koin container, while the endpoints are
 * factories, built again on each injection.
 */
package com.bratera.chat.di

import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import com.bratera.chat.ChatProvider
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.chat.data.endpoint.MessageEndPint
import com.bratera.chat.chat.data.endpoint.ProductEndPoint
import com.bratera.chat.chat.data.endpoint.StoryEndPoint
import com.bratera.chat.chat.data.endpoint.UserEndPoint
import com.bratera.chat.chat.data.endpoint.VendorEndPoint
import com.bratera.chat.chat_list.data.UnseenMessageCountEndPoint
import com.bratera.chat.chat_list.domain.VendorStatus
import com.bratera.chat.config.ConfigService
import com.bratera.chat.consent.data.ConsentOrderListEndPoint
import com.bratera.chat.di.deserializer.MessageDeserializer
import com.bratera.chat.di.deserializer.UserTypeDeserializer
import com.bratera.chat.di.deserializer.VendorStatusDeserializer
import com.bratera.chat.di.deserializer.model.MessageApiModel
import com.bratera.chat.file_upload.FileUploader
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenEndpoint
import com.bratera.chat.network.WebService
import com.bratera.chat.network.interceptor.ClientInfoInterceptor
import com.bratera.chat.network.interceptor.LoggingInterceptor
import com.bratera.chat.picture.upload.SendPhotoMessageEndPoint
import com.bratera.chat.product_list.data.VendorProductListEndPoint
import com.bratera.chat.review.data.UnReviewEndPoint
import com.bratera.chat.search.data.ChatSearchEndpoint
import com.bratera.chat.sticker.data.StickerEndPoint
import com.bratera.chat.user.UserType
import com.bratera.chat.violence_report.data.ViolenceReportEndPoint
import com.google.gson.GsonBuilder
import ir.bratera.bratera.common.base.ApolloClientProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
/**
 * Lenient parsing lets Gson accept JSON that strict mode rejects. Dates are read and written with
 * API_DATE_FORMAT. The three registered adapters take over those types in any Retrofit converter
 * built from this Gson.
 */
internal val gson = GsonBuilder().setDateFormat(API_DATE_FORMAT)
    .registerTypeAdapter(MessageApiModel::class.java, MessageDeserializer())
    .registerTypeAdapter(UserType::class.java, UserTypeDeserializer())
    .registerTypeAdapter(VendorStatus::class.java, VendorStatusDeserializer())
    .setLenient()
    .create()
private const val CORE_API_URL = "https://api.marketplace.example/api/user"
private const val CHAT_API_BASE_URL = "https://chat.marketplace.example/v1/"

val networkModule = module {
    // Sets five-minute connect, write and read timeouts. The public client below sets none, so it
    // keeps OkHttp's ten-second defaults.
    single(named("UploadOkHttpClient")) {
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(LoggingInterceptor())
            .addInterceptor(BackendOverrideInterceptor)
            .build()
    }
    single(named("PublicOkHttpClient")) {
        OkHttpClient.Builder()
            .addInterceptor(ClientInfoInterceptor())
            .addInterceptor(BackendOverrideInterceptor)
            .build()
    }
    // Retrofit requires the base URL to end in a slash, which CHAT_API_BASE_URL does. Relative
    // endpoint paths resolve under its v1 segment.
    single {
        Retrofit.Builder().baseUrl(CHAT_API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(get<OkHttpClient>(named("PublicOkHttpClient")))
            .build()
    }
    single {
        ErrorHandler()
    }
    // Casts the Application to ChatProvider, so resolving this fails with ClassCastException if
    // the app does not implement that interface.
    single { (androidApplication() as ChatProvider).userSessionProvider }
    single { WebService(get()) }
    single { FileUploader() }
    // The older conversation's WebService and uploader (data.api); its Apollo queries go through the App's client
    // its REST answers (data.api models) are read by its own deserializers, beside the newer ones
    single {
        // newBuilder copies the base URL, client and converters from the shared Retrofit. The
        // inherited Gson converter must be cleared: Retrofit uses the first factory that yields a
        // converter, and Gson's accepts every type, so the data.api deserializers would never run.
        // gson.newBuilder keeps the three shared adapters and adds the two for data.api models.
        com.bratera.chat.data.api.WebService(get(), ApolloClientProvider().getClient(null), get<Retrofit>().newBuilder().apply { converterFactories().clear() }
            .addConverterFactory(GsonConverterFactory.create(gson.newBuilder()
                .registerTypeAdapter(com.bratera.chat.data.api.model.chat.ChatApiModel::class.java, com.bratera.chat.data.api.adapter.ChatDeserializer())
                .registerTypeAdapter(com.bratera.chat.data.api.model.message.MessageApiModel::class.java, com.bratera.chat.data.api.adapter.MessageDeserializer())
                .create())).build())
    }
    single { com.bratera.chat.data.api.FileUploader() }
    // Each factory builds a fresh Retrofit proxy on every injection, all sharing the single
    // Retrofit and its public client.
    factory { get<Retrofit>().create(ChatSearchEndpoint::class.java) }
    factory { get<Retrofit>().create(MessageEndPint::class.java) }
    factory { get<Retrofit>().create(UserEndPoint::class.java) }
    factory { get<Retrofit>().create(VendorEndPoint::class.java) }
    factory { get<Retrofit>().create(ProductEndPoint::class.java) }
    factory { get<Retrofit>().create(ConfigService::class.java) }
    factory { get<Retrofit>().create(VendorProductListEndPoint::class.java) }
    factory { get<Retrofit>().create(UnReviewEndPoint::class.java) }
    factory { get<Retrofit>().create(SendPhotoMessageEndPoint::class.java) }
    factory { get<Retrofit>().create(WebSocketTokenEndpoint::class.java) }
    factory { get<Retrofit>().create(ViolenceReportEndPoint::class.java) }
    factory { get<Retrofit>().create(UnseenMessageCountEndPoint::class.java) }
    factory { get<Retrofit>().create(StoryEndPoint::class.java) }
    factory { get<Retrofit>().create(StickerEndPoint::class.java) }
    factory { get<Retrofit>().create(ConsentOrderListEndPoint::class.java) }
}

/**
 * The top-level property networkModule already compiles to a JVM getter named getNetworkModule.
 * Without the rename, this function would clash with that getter's signature. Java callers see it
 * as getChatNetworkModule.
 */
@JvmName("getChatNetworkModule")
fun getNetworkModule(): Module {
    return networkModule
}
