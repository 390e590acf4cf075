/*
 * Tests PostTrackingDataCrawler's two-request flow against a local server. It first GETs the
 * tracking page to read its form state, then POSTs the tracking code with that state and parses
 * the parcel fields from the answer. The crawl helper blocks on a latch until one of the
 * listener's callbacks fires, then returns either the data or the error resource id. A page
 * without the form state has to end in a failure with no second request.
 */
package ir.bratera.bratera.data.source.remote

import ir.bratera.bratera.R
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The post-receipt check of an order: the tracking page read through RetrofitBuilder's REST api. */
class PostTrackingDataCrawlerTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    private fun crawl(trackingCode: String): Pair<PostTrackingDataCrawler.PostTrackingData?, Int?> {
        val latch = CountDownLatch(1)
        var data: PostTrackingDataCrawler.PostTrackingData? = null
        var error: Int? = null
        // Points the crawler at the server's /track path.
        PostTrackingDataCrawler(true, server.url("/track").toString()).getTrackingData(trackingCode,
            object : PostTrackingDataCrawler.ResultListener {
                override fun onFailure(messageResId: Int) { error = messageResId; latch.countDown() }
                override fun onSuccess(postTrackingData: PostTrackingDataCrawler.PostTrackingData) {
                    data = postTrackingData; latch.countDown()
                }
            })
        // Fails the test if neither callback fires within ten seconds.
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return data to error
    }

    /**
     * The hidden inputs whose values the crawler is expected to send back in its POST.
     */
    private val form = """<form><input id="__VIEWSTATE" value="vs1"/><input id="__VIEWSTATEGENERATOR" value="gen2"/>
        <input id="__EVENTVALIDATION" value="ev3"/></form>"""

    @Test
    fun readsTheFormStateThenPostsTheCodeAndParsesTheParcel() {
        server.enqueue(MockResponse().setBody(form))
        // Weight and cost carry thousands separators and a unit word.
        server.enqueue(MockResponse().setBody("""<span id="lblParcelDate1">1403/01/05</span>
            <span id="lblWeight">1,250 گرم</span><span id="lblPay">12,500 ریال</span>"""))

        val (data, error) = crawl("1234567890")

        assertEquals(null, error)
        // Parsed to digits only: the weight 1,250 with its unit becomes 1250, and the cost 12,500
        // becomes 12500.
        assertEquals("1250", data!!.parcelWeight)
        assertEquals("12500", data.postCost)
        assertEquals("GET", server.takeRequest().method)
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        val body = post.body.readUtf8()
        // The POST body carries the code under txtbSearch, together with the view state and event
        // validation values read from the form.
        assertTrue(body, body.contains("txtbSearch=1234567890") && body.contains("__VIEWSTATE=vs1") && body.contains("__EVENTVALIDATION=ev3"))
    }

    @Test
    fun aPageWithoutTheFormStateFailsWithoutPosting() {
        server.enqueue(MockResponse().setBody("<html>maintenance</html>"))

        val (data, error) = crawl("1234567890")

        assertEquals(null, data)
        assertEquals(R.string.err_getting_post_data_failed, error)
        // A count of one means the crawler stopped after the GET and never posted.
        assertEquals(1, server.requestCount)
    }
}
