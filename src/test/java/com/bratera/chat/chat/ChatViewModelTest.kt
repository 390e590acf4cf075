package com.bratera.chat.chat

import android.os.Looper
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.Client
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.model.ChatViewModelInitialData
import com.bratera.chat.chat.presentation.vm.ChatViewModel
import com.bratera.chat.di.UtilModule
import com.bratera.chat.di.dataSourceModule
import com.bratera.chat.di.dbModule
import com.bratera.chat.di.fetcherModule
import com.bratera.chat.di.mapperModule
import com.bratera.chat.di.networkModule
import com.bratera.chat.di.repositoryModule
import com.bratera.chat.di.sharedPrefsModule
import com.bratera.chat.di.useCaseModule
import com.bratera.chat.di.viewModelModule
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.backend.StubBackend
import testing.chatSession
import testing.initVendorChat

/**
 * Conversation job: ChatViewModel, over the chat's own Koin graph, opens the seller's chat with the
 * seeded customer on the stand-in backend, pages its messages through the Room cache into the screen's list,
 * and sends a text message that the server stores and the list then shows; a product message shows its shop's free shipping.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    @Before
    fun setUp() {
        if (started) return
        started = true
        val backend = StubBackend.start(0, seed = true).also { backend = it }
        val seller = backend.state.users.values.first { it.vendorId != null }
        val access = backend.state.newSession(seller.id).access
        val app = RuntimeEnvironment.getApplication()
        initVendorChat(app)
        // The chat's servers are named by absolute URLs; send them all to the stand-in backend.
        val base = backend.baseUrl.toHttpUrl()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(base.host).port(base.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        // A graph of the chat's own modules for this test alone: other tests' singletons point at their servers.
        koin = koinApplication {
            androidContext(app)
            allowOverride(true)
            modules(chatModules)
        }.koin
        // Koin keeps single instances in the module objects, which every graph of them shares: drop other tests' ones.
        koin.unloadModules(chatModules)
        koin.loadModules(chatModules)
        koin.loadModules(listOf(module {
            single<ChatUserSessionProvider> { chatSession(seller.id, "Bearer $access") }
            single {
                Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .build()
            }
        }), allowOverride = true)
    }

    companion object {
        var started = false
        lateinit var backend: StubBackend
        lateinit var koin: Koin

        val chatModules = listOf(
            viewModelModule, useCaseModule, repositoryModule, mapperModule, fetcherModule, networkModule,
            dbModule, sharedPrefsModule, UtilModule, dataSourceModule
        )

        @JvmStatic
        @AfterClass
        fun tearDown() {
            koin.unloadModules(chatModules)
            backend.shutdown()
        }
    }

    private fun viewModel(): ChatViewModel = with(koin) {
        // The seller opens the conversation with the customer (as from the customer's order)
        val customer = backend.state.users.values.first { it.vendorId == null }
        ChatViewModel(
            ChatViewModelInitialData(null, customer.id, null, null, null, 0L, MessageSourceScreen.Chat), Client.VENDOR,
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun texts(viewModel: ChatViewModel) =
        viewModel.messagesDataSourceLiveData.value.orEmpty().filterIsInstance<Message.Text>().map { it.text }

    @Test
    fun conversationIsLoadedAndATextMessageSent() {
        val viewModel = viewModel()
        viewModel.messagesDataSourceLiveData.observeForever { }

        viewModel.getChat()
        waitFor { texts(viewModel).isNotEmpty() }
        assertEquals(listOf("سلام، این کیف موجود است؟"), texts(viewModel))
        assertEquals(backend.state.chats.values.first().id, viewModel.chatLiveData.value!!.id)

        viewModel.sendTextMessage("بله، موجود است.", null, MessageSourceScreen.Chat)
        waitFor { texts(viewModel).size == 2 }

        assertEquals(listOf("سلام، این کیف موجود است؟", "بله، موجود است."), texts(viewModel))
        val stored = backend.state.chats.values.first().messages.last()
        assertEquals("بله، موجود است.", stored.text)
        assertTrue(viewModel.messagesDataSourceLiveData.value!!.any { it.id == stored.id })
    }

    @Test
    fun twoTextsSentBeforeTheChatLoadsAreNotLost() {
        val viewModel = viewModel()
        viewModel.messagesDataSourceLiveData.observeForever { }

        // Both are sent before the chat has loaded, so both wait for it
        viewModel.sendTextMessage("سلام", null, MessageSourceScreen.Chat)
        viewModel.sendTextMessage("قیمتش چند است؟", null, MessageSourceScreen.Chat)
        viewModel.getChat()
        val stored = { backend.state.chats.values.first().messages.map { it.text } }
        waitFor { stored().containsAll(listOf("سلام", "قیمتش چند است؟")) }

        assertEquals(setOf("سلام", "قیمتش چند است؟"), stored().takeLast(2).toSet())
    }

    @Test
    fun aProductMessageShowsItsShopsFreeShipping() {
        // the customer sent a product of the shop, which ships it free across Iran over an amount
        synchronized(backend.state) {
            val chat = backend.state.chats.values.first()
            val product = backend.state.products.values.first()
            backend.state.vendors[product.vendorId]!!.settings["free_shipping_to_iran"] = 500_000L
            chat.messages += stub.backend.Message(backend.state.id(), chat.id, chat.b, "PRODUCT", null, product.id, emptyList(), null)
        }
        val viewModel = viewModel()
        viewModel.messagesDataSourceLiveData.observeForever { }

        viewModel.getChat()
        val products = { viewModel.messagesDataSourceLiveData.value.orEmpty().filterIsInstance<Message.Product>() }
        waitFor { products().isNotEmpty() }

        assertTrue(products().single().hasFreeShipping)
    }
}
