/*
 * Each test starts its own `MockWebServer` and builds `ConfigRepositoryImpl` from a
 * `ConfigDataSource` and a `ConfigFetcher`, with one `SharedPrefsManager` shared between the data
 * source and the repository. Responses are served in the order they were queued, one per fetch.
 * Each fetch is read as the first emission of `fetchAndUpdateConfig` inside `runBlocking`. A
 * stored config can then be checked through `getConfig`, or through a fresh `SharedPrefsManager`.
 */
package com.bratera.chat.config

import org.robolectric.RuntimeEnvironment
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.live_data_service.LiveChatService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localRetrofit

/** Chat's config job: the client flags are fetched, stored and read back as ConfigDomainModel. */
@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryImplTest {
    /**
     * There is a new server per test instance, and `tearDown` shuts it down after every test.
     */
    private val server = MockWebServer()
    private lateinit var prefs: SharedPrefsManager
    private lateinit var repository: ConfigRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // ConfigService names an absolute URL; send it to the local server instead
        val service = server.localRetrofit("/v1/").create(ConfigService::class.java)
        // The same `prefs` is given to the data source and to the repository, so what one writes
        // the other reads.
        prefs = SharedPrefsManager(RuntimeEnvironment.getApplication())
        repository = ConfigRepositoryImpl(ConfigDataSource(prefs), prefs, ConfigFetcher(service))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun fetchedConfigIsStoredAndReadBack() = runBlocking {
        // `search_chat_list` is true at the top level but false under `chat_crisis_flags`. The
        // assertions expect the crisis value to win for both search and voice.
        server.enqueue(MockResponse().setBody("""{"key":"chat_client_configs","value_type":1,"value":{
            "user_online":60000,"black_list":[7,9],"search_chat_list":true,
            "chat_crisis_flags":{"search_chat_list":false,"send_voice":false},
            "live_chat":{"service":"pusher"},
            "supported_message_types":[{"type":"TEXT","id":1,"clients":["vendor"]}]}}"""))

        // `first()` takes only the first emission, and no further values are collected.
        val result = repository.fetchAndUpdateConfig().first()

        val sent = server.takeRequest()
        // The request path must include the `parse-data=true` query.
        assertEquals("/api_v1.0/flags/chat_client_configs?parse-data=true", sent.path)
        val config = (result as DomainData.Success).data
        assertEquals(60000L, config.userOnline)
        assertEquals(listOf(7L, 9L), config.blackListContact)
        assertEquals(false, config.isSearchChatListOn)
        assertEquals(false, config.voiceFeatureFlag)
        assertEquals(LiveChatService.Pusher, config.liveChatService)
        assertEquals(config, repository.getConfig())
        // persisted: a new prefs reader sees the same values
        assertEquals(listOf(7L, 9L), SharedPrefsManager(RuntimeEnvironment.getApplication()).config.blackListContact)
    }

    @Test
    fun aConfigWithoutValueOrSupportedTypesFallsBackToDefaults() = runBlocking {
        // The first reply has a `value` without supported types. The second has no `value` at all,
        // so every field must come from the defaults.
        server.enqueue(MockResponse().setBody("""{"key":"chat_client_configs","value_type":1,"value":{"user_online":60000}}"""))
        server.enqueue(MockResponse().setBody("""{"key":"chat_client_configs","value_type":1}"""))

        val withoutTypes = (repository.fetchAndUpdateConfig().first() as DomainData.Success).data
        val withoutValue = (repository.fetchAndUpdateConfig().first() as DomainData.Success).data

        assertEquals(60000L, withoutTypes.userOnline)
        assertEquals(emptyList<Any>(), withoutTypes.supportedMessageTypes)
        // With no `value`, the online window falls back to `300_000` and the image limit to `5`.
        assertEquals(300_000L, withoutValue.userOnline)
        assertEquals(5, withoutValue.maxImageCount)
        assertEquals(emptyList<Any>(), withoutValue.supportedMessageTypes)
    }

    @Test
    fun serverErrorMessagesReachTheUser() = runBlocking {
        // A 429 whose body lists messages is expected to become `RateLimit`. `ErrorHandler` then
        // joins those messages with newlines.
        server.enqueue(MockResponse().setResponseCode(429)
            .setBody("""{"http_status":429,"messages":[{"code":12,"message":"too many"},{"code":13,"message":"wait"}]}"""))
        // A 500 whose body is not JSON becomes `ShowMessage`, which carries no text, so
        // `ErrorHandler` falls back to the default it was given.
        server.enqueue(MockResponse().setResponseCode(500).setBody("not json"))

        val limited = (repository.fetchAndUpdateConfig().first() as DomainData.Failure).error
        val broken = (repository.fetchAndUpdateConfig().first() as DomainData.Failure).error

        assertTrue(limited is DomainErrorHolder.RateLimit)
        assertEquals("too many\nwait", ErrorHandler().handle(limited, "default"))
        assertTrue(broken is DomainErrorHolder.ShowMessage)
        assertEquals("default", ErrorHandler().handle(broken, "default"))
        // nothing was stored by the failures
        assertEquals(ConfigDomainModel(), repository.getConfig())
    }
}
