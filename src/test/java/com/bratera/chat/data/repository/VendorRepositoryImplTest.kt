/*
 * Builds VendorRepositoryImpl over a WebService whose Apollo client and Retrofit both point at one
 * MockWebServer, then queues canned GraphQL replies and calls isVendorCustomer. The first test
 * checks both the request the repository sends and the answer it returns. The second test checks
 * how zero and null counts are read.
 */
package com.bratera.chat.data.repository

import com.apollographql.apollo.ApolloClient
import com.bratera.chat.data.api.WebService
import com.bratera.chat.domain.common.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import testing.chatSession

/** The chat asks the GraphQL server whether the other side of a conversation is one of the vendor's customers. */
class VendorRepositoryImplTest {

    private val server = MockWebServer()
    private lateinit var repository: VendorRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        // The token "tok" is expected back verbatim in the Authorization header, with no prefix
        // added.
        val session = chatSession(7, "tok")
        val apollo = ApolloClient.builder().serverUrl(server.url("/graphql")).okHttpClient(OkHttpClient()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).build()
        repository = VendorRepositoryImpl(session, WebService(session, apollo, retrofit))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Queues one reply whose customers.resultCount is the given JSON text, so "null" puts a
     * literal null there.
     */
    private fun answer(count: String) = server.enqueue(MockResponse().setBody(
        """{"data":{"result":{"__typename":"User","vendor":{"__typename":"Vendor",
           "customers":{"__typename":"Customers","resultCount":$count}}}}}"""))

    @Test
    fun aUserWithOrdersIsACustomerAndTheQueryCarriesTheUserAndToken() = runBlocking {
        answer("1")

        val result = repository.isVendorCustomer(42)

        val request = server.takeRequest()
        val body = request.body.readUtf8()
        assertEquals("tok", request.getHeader("Authorization"))
        assertTrue(body, body.contains("\"operationName\":\"isVendorCustomer\""))
        // The user id is passed as the Int 42 but is expected as the string "42" in the variables.
        assertTrue(body, body.contains("\"variables\":{\"userId\":\"42\"}"))
        assertEquals(true, (result as Either.Right).b)
    }

    @Test
    fun aZeroOrMissingCountIsNoCustomer() = runBlocking {
        answer("0")
        // Replies are served in queue order, so the call for 42 gets 0 and the call for 43 gets
        // null.
        answer("null")

        assertEquals(false, (repository.isVendorCustomer(42) as Either.Right).b)
        assertEquals(false, (repository.isVendorCustomer(43) as Either.Right).b)
    }
}
