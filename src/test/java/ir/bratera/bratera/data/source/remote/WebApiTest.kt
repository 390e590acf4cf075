package ir.bratera.bratera.data.source.remote

import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.common.base.ApolloClientHolder
import ir.bratera.bratera.data.source.remote.apiexception.AuthenticationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WebApiTest {

    private val server = MockWebServer()
    private val host = BaseHosts.apiHost

    @Before
    fun setUp() {
        server.start()
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
    }

    @After
    fun tearDown() {
        server.shutdown()
        BaseHosts.apiHost = host
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
    }

    private fun <T> await(call: (ResponseListener<T>) -> Unit): DataWrapper<T> {
        val latch = CountDownLatch(1)
        var result: DataWrapper<T>? = null
        call { result = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result!!
    }

    @Test
    fun setOrderSeenStatusSendsTheMutationWithTokenAndReadsTheResult() {
        server.enqueue(MockResponse().setBody("""{"data":{"result":true}}"""))

        val wrapper = await<Boolean> { WebApi().setOrderSeenStatus("tok", "o-1", it) }

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("/graphql", request.path)
        assertEquals("Bearer tok", request.getHeader("Authorization"))
        assertTrue(body, body.contains("\"operationName\":\"setOrderSeenStatus\""))
        assertTrue(body, body.contains("\"variables\":{\"orderId\":\"o-1\"}"))
        assertNull(wrapper.exception)
        assertEquals(true, wrapper.data)
    }

    @Test
    fun anApiErrorBecomesTheWrapperException() {
        server.enqueue(MockResponse().setBody(
            """{"errors":[{"message":"no","category":"Authentication","messages":{}}],"data":null}"""))

        val wrapper = await<Boolean> { WebApi().readAllNotifData(2, it) }

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"messageType\":2"))
        assertTrue(wrapper.exception is AuthenticationException)
        assertNull(wrapper.data)
    }
}
