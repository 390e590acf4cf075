/*
 * Runs ReviewProductListViewModel against a MockWebServer through UnReviewEndPoint,
 * UserUnReviewFetcher and UserUnReviewRepositoryImpl. Each test queues its reply and starts the
 * server, and only then builds the view model, since localRetrofit is made from the server. Every
 * intent is followed by waitFor, which runs the main looper until the awaited state appears. The
 * success test then checks both the rows and the request the load sent.
 */
package com.bratera.chat.review

import android.os.Looper
import com.bratera.chat.Client
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.review.data.UnReviewEndPoint
import com.bratera.chat.review.data.UserUnReviewFetcher
import com.bratera.chat.review.data.UserUnReviewRepositoryImpl
import com.bratera.chat.review.presentation.ReviewProductListViewModel
import com.bratera.chat.review.presentation.intent.ReviewProductListIntent
import com.bratera.chat.review.presentation.mapper.ReviewProductDomainUIMapper
import com.bratera.chat.review.presentation.model.ReviewProductListRow
import com.bratera.chat.review.presentation.state.ReviewProductListUIState
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.setAccessToken
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.localRetrofit

/**
 * Review picker job: the customer's unreviewed items of this vendor are loaded into rows, and the
 * selected ones go back to the chat to be sent as review requests.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewProductListViewModelTest {
    /**
     * The server is not started here. Each test queues its replies first and then starts the
     * server itself.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel(): ReviewProductListViewModel {
        // The endpoint names its host; send it to the local server.
        val endPoint = server.localRetrofit().create(UnReviewEndPoint::class.java)
        val repository = UserUnReviewRepositoryImpl(UserUnReviewFetcher(endPoint))
        return ReviewProductListViewModel(repository, ReviewProductDomainUIMapper(), ErrorHandler(), Client.VENDOR)
    }

    /**
     * Runs up to 200 rounds of 50 ms of looper time, each followed by a 10 ms real sleep. On
     * timeout it returns silently, so the next cast is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun unreviewedItemsAreListedAndTheSelectionIsSent() {
        setAccessToken("Bearer token-1")
        // Two products are queued: the first has a SMALL photo and the second a null photo, so the
        // mapping must handle both.
        server.enqueue(MockResponse().setBody(
            """{"products":[{"item_id":31,"title":"Scarf","price":120000,"photo":{"SMALL":"http://img/31.png"}},
               {"item_id":32,"title":"Cap","price":90000,"photo":null}],"total_count":2,"result_count":2}"""
        ))
        server.start()
        val viewModel = viewModel()

        // vendorId and customerId are expected to arrive as the vendor_id and user_id query
        // parameters, together with offset 0.
        viewModel.sendIntent(ReviewProductListIntent.LoadProductList(vendorId = "7", customerId = "5"))
        waitFor { viewModel.uiState.value is ReviewProductListUIState.GetReviewProductsSucceed }

        val rows = (viewModel.uiState.value as ReviewProductListUIState.GetReviewProductsSucceed).rows
        val products = rows.map { (it as ReviewProductListRow.Product).rowData }
        // Rows keep the reply's order, and each item_id becomes a Long id.
        assertEquals(listOf(31L, 32L), products.map { it.id })
        assertEquals("Scarf", products[0].title)
        // photoUrl is taken from the photo's SMALL entry.
        assertEquals("http://img/31.png", products[0].photoUrl)
        // takeRequest returns the first request made, which is the one the load sent.
        val request = server.takeRequest()
        assertEquals("/api_v2.0/item/unreviewed", request.requestUrl!!.encodedPath)
        assertEquals("7", request.requestUrl!!.queryParameter("vendor_id"))
        assertEquals("5", request.requestUrl!!.queryParameter("user_id"))
        assertEquals("0", request.requestUrl!!.queryParameter("offset"))
        assertEquals("Bearer token-1", request.getHeader("Authorization"))

        // Selecting only the second product makes SendReviewProduct carry just 32.
        viewModel.sendIntent(ReviewProductListIntent.RowSelected(products[1]))
        waitFor { viewModel.uiState.value is ReviewProductListUIState.UpdateReviewProductListBySelection }
        viewModel.sendIntent(ReviewProductListIntent.SendProducts)
        waitFor { viewModel.uiState.value is ReviewProductListUIState.SendReviewProduct }

        assertEquals(listOf(32L), (viewModel.uiState.value as ReviewProductListUIState.SendReviewProduct).selectedReviewsID)
    }

    @Test
    fun aFailedLoadShowsARetryRow() {
        // A 500 reply makes the load fail, and the message of the single Error row must offer a
        // retry.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        val viewModel = viewModel()

        viewModel.sendIntent(ReviewProductListIntent.LoadProductList(vendorId = "7", customerId = "5"))
        waitFor { viewModel.uiState.value is ReviewProductListUIState.GetReviewProductFailed }

        val row = (viewModel.uiState.value as ReviewProductListUIState.GetReviewProductFailed).rows.single()
        val error = (row as ReviewProductListRow.Error).rowError as ErrorMessageUIModel.WithString
        assertTrue(error.tryAgainIsEnabled)
    }
}
