/*
 * Tests RateAppDataSource.sendAppRate against a MockWebServer. Each call returns a flow whose
 * single emission is an ApiResponse. A 201 reply must give Success after a POST with a snake_case
 * JSON body, and a 422 reply must give a Failure holding a Validation error built from the
 * server's message list.
 */
package ir.bratera.bratera.rateapp.data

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

/** The app-rate job through RateAppDataSource (BaseFetcher, handleExceptions) against a local server. */
class RateAppDataSourceTest {
    /**
     * Started when the test object is built, one per test, and shut down in tearDown.
     */
    private val server = MockWebServer().apply { start() }

    // The endpoint names an absolute https URL; the test sends every host to the local server.
    private val source = RateAppDataSource(
        server.localRetrofit().create(RateAppEndPoint::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun sendsTheRateAndReportsSuccess() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(201))
        // The constructor values 268, vendor, good and 5 map to version_code, client_name, text
        // and rate in the body; single() fails if the flow emits other than one value.
        val result = source.sendAppRate(SendAppRateRequestModel(268, "vendor", "good", 5)).single()
        assertTrue(result is ApiResponse.Success)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api_v1.0/app_rate", request.path)
        assertEquals("""{"version_code":268,"client_name":"vendor","text":"good","rate":5}""", request.body.readUtf8())
    }

    @Test
    fun aValidationErrorCarriesTheServerMessages() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":2,"fields":["rate"],"message":"rate is required"}]}"""))
        // A default request model; the outcome depends only on the queued 422 reply.
        val result = source.sendAppRate(SendAppRateRequestModel()).single()
        val error = (result as ApiResponse.Failure).exception
        assertTrue(error is DomainErrorHolder.Validation)
        // The fields list comes from the first entry of the server's messages array.
        assertEquals(listOf("rate"), (error as DomainErrorHolder).errorList.single().fields)
        assertEquals("rate is required", error.message)
    }
}
