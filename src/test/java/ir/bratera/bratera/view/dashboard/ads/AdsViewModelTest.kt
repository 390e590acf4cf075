/*
 * Tests AdsViewModel's summary LiveData against the mock server from the SharedRetrofitServer
 * rule. Each test queues one response, waits for the LiveData's value and checks the parsed
 * result. The success case also checks the recorded request for the two ids. The 500 case checks
 * the failure response.
 */
package ir.bratera.bratera.view.dashboard.ads

import ir.bratera.bratera.view.dashboard.ads.viewmodel.AdsViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.awaitValue
import testing.SharedRetrofitServer

/** The older dashboard's ads summary card: AdsViewModel fetches it through AdsRepository, against a local server. */
@RunWith(RobolectricTestRunner::class)
class AdsViewModelTest {
    @get:Rule
    val sharedRetrofit = SharedRetrofitServer()
    private val server get() = sharedRetrofit.server

    @Test
    fun summaryOfTheSeller() {
        // The path data.summary[0].data[0].value leads to 42, and the top-level has_account key
        // becomes hasAccount.
        server.enqueue(MockResponse().setBody(
            """{"data":{"summary":[{"key":"views","title":"Views","data":[{"key":"today","title":"Today","value":42}]}]},"has_account":true}"""))

        val response = AdsViewModel().getSummaryListLiveData("7", "u7h").awaitValue()

        assertTrue(response.isSuccessful)
        assertTrue(response.data!!.hasAccount)
        assertEquals(42, response.data!!.data!!.summaryList[0].dataList[0].value)
        // takeRequest returns the request for the one queued response, so the two ids must go out
        // as query parameters.
        val request = server.takeRequest()
        assertEquals("7", request.requestUrl!!.queryParameter("user_id"))
        assertEquals("u7h", request.requestUrl!!.queryParameter("user_hash_id"))
    }

    @Test
    fun serverErrorGivesAnErrorResponse() {
        server.enqueue(MockResponse().setResponseCode(500))

        val response = AdsViewModel().getSummaryListLiveData("7", "u7h").awaitValue()

        assertFalse(response.isSuccessful)
        // After a 500 with no body, the error is an empty string.
        assertEquals("", response.error)
    }
}
