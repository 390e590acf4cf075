package ir.bratera.bratera.authentication.authentication_signup.data

import com.apollographql.apollo.ApolloClient
import ir.bratera.bratera.authentication.authentication_signup.presentation.model.AuthenticationSignupForm
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.localRetrofit

/** The identity step of creating a shop (send the seller's identity and bank account) against a local server. */
class AuthenticationSignUpFetcherTest {
    private val server = MockWebServer().apply { start() }

    // The endpoint names absolute https URLs; the test sends every host to the local server.
    private val fetcher = AuthenticationSignUpFetcher(
        server.localRetrofit().create(AuthenticationSignupEndpoint::class.java),
        ApolloClient.builder().serverUrl(server.url("/graphql")).build()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun sendsTheIdentityFormAndLeavesBlankFieldsOut() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":7,"title":"My shop"}"""))

        val result = fetcher.updateVendor(
            AuthenticationSignupForm(nationalCode = "0012345678", birthday = "1370-01-01",
                shebaNumber = "IR120000000000000000000001", bankAccountOwnerName = "Sara")
        ).single()

        assertEquals("My shop", (result as APIResponseWrapper.Success).data.vendorTitle)
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api_v2/vendor", request.path)
        // foreign citizen code is blank and no bank is chosen (id 0): neither is sent
        assertEquals("""{"national_code":"0012345678","birthday":"1370-01-01","sheba_number":"IR120000000000000000000001","sheba_owner":"Sara"}""",
            request.body.readUtf8())
    }

    @Test
    fun aRejectedFormComesBackAsAFailure() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":2,"fields":["national_code"],"message":"invalid national code"}]}"""))
        val result = fetcher.updateVendor(AuthenticationSignupForm(nationalCode = "1")).single()
        assertTrue(result is APIResponseWrapper.Failure)
        assertEquals("invalid national code", (result as APIResponseWrapper.Failure).error.message)
    }
}
