/*
 * Wires ChangeNumberRepositoryImpl over ChangeNumberFetcher over an endpoint built by
 * localRetrofit, so every call reaches a MockWebServer. That server is started when the test
 * instance is made and shut down after each test. Responses are queued in the order the calls are
 * made, and requests are taken back in arrival order. One test checks the method, path and JSON
 * body of the request and confirm calls. The other checks that a 422 with a messages list becomes
 * a Failure holding a validation error with the field names and message.
 */
package ir.bratera.bratera.changeNumber.data

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.localRetrofit

/** The change-shop-mobile job (request a code, confirm it) through the repository and fetcher against a local server. */
class ChangeNumberRepositoryImplTest {
    private val server = MockWebServer().apply { start() }

    // The endpoint names absolute https URLs; the test sends every host to the local server.
    private val repository = ChangeNumberRepositoryImpl(ChangeNumberFetcher(
        server.localRetrofit().create(ChangeNumberEndpoint::class.java)
    ))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun requestsACodeForTheNewNumberThenConfirmsIt() = runBlocking {
        // One queued response per call, consumed in order: the first answers the request, the
        // second the confirm.
        server.enqueue(MockResponse().setBody("""{"result":true}"""))
        server.enqueue(MockResponse().setBody("""{"result":true}"""))

        assertTrue(repository.requestChangeNumber("09121234567").single() is ApiResponse.Success)
        assertTrue(repository.confirmChangeNumber("09121234567", "12345").single() is ApiResponse.Success)

        // takeRequest returns requests in arrival order, so this is the code request.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api_v2/vendor/change_mobile/request", request.path)
        assertEquals("""{"mobile":"09121234567"}""", request.body.readUtf8())
        val confirm = server.takeRequest()
        assertEquals("/api_v2/vendor/change_mobile/confirm", confirm.path)
        assertEquals("""{"mobile":"09121234567","verification_code":"12345"}""", confirm.body.readUtf8())
    }

    @Test
    fun aWrongCodeComesBackAsAValidationErrorOnItsField() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":2,"fields":["verification_code"],"message":"wrong code"}]}"""))
        // The cast fails the test if the 422 did not come back as a Failure.
        val error = (repository.confirmChangeNumber("09121234567", "1").single() as ApiResponse.Failure).exception
        assertTrue(error is DomainErrorHolder.Validation)
        assertEquals(listOf("verification_code"), (error as DomainErrorHolder).errorList.single().fields)
        assertEquals("wrong code", error.message)
    }
}
