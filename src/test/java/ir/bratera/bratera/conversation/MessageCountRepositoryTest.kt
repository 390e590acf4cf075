/*
 * Checks that MessageCountRepositoryImpl, built over a MessageCountFetcher whose Retrofit endpoint
 * is aimed at a MockWebServer, turns the server's answers into ApiResponse values. A JSON count
 * becomes Success with that count, an empty object becomes a count of zero, and a 401 becomes a
 * Failure holding DomainErrorHolder.Authorization. Each test queues one response before it calls
 * the repository, then takes the flow's only emission.
 */
package ir.bratera.bratera.conversation

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.conversation.message_count.MessageCountEndPoint
import ir.bratera.bratera.conversation.message_count.MessageCountFetcher
import ir.bratera.bratera.conversation.message_count.MessageCountRepositoryImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.localRetrofit

/** The seller's unseen chat message count, read from the chat host (a local server here). */
class MessageCountRepositoryTest {
    /**
     * The server starts while the field is built, because the repository below needs its URL.
     * JUnit makes a new instance for each test, and tearDown shuts each server down.
     */
    private val server = MockWebServer().apply { start() }

    // The endpoint names an absolute https URL; the test sends every host to the local server.
    private val repository = MessageCountRepositoryImpl(
        fetcher = MessageCountFetcher(server.localRetrofit().create(MessageCountEndPoint::class.java))
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun readsTheUnseenCount() = runBlocking {
        // MockWebServer answers queued responses in order, so this body serves the repository's
        // next request.
        server.enqueue(MockResponse().setBody("""{"unseenMessagesCount":5}"""))

        // single() throws if the flow emits no value or more than one, so a second emission fails
        // the test.
        val result = repository.getUnseenMessageCount().single()

        assertEquals(5, (result as ApiResponse.Success).data.count)
        // The recorded request shows which method and path the endpoint really used.
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/v2/user/unseen_messages/count", request.path)
    }

    @Test
    fun aCountMissingFromTheAnswerIsNone() = runBlocking {
        // An empty object still parses, and the absent field is expected to read as 0 rather than
        // fail.
        server.enqueue(MockResponse().setBody("{}"))
        assertEquals(0, (repository.getUnseenMessageCount().single() as ApiResponse.Success).data.count)
    }

    @Test
    fun aRefusedSessionComesBackAsAnAuthorizationFailure() = runBlocking {
        // The 401 status decides the failure kind; the body carries the error shape with an empty
        // message list.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"http_status":401,"messages":[]}"""))
        val result = repository.getUnseenMessageCount().single()
        assertTrue((result as ApiResponse.Failure).exception is DomainErrorHolder.Authorization)
    }
}
