/*
 * Drives ConsentOrderListViewModel through its intents against a StubBackend whose state is seeded
 * over its own HTTP routes. Each test seeds state, sets the session with setAccessToken, then
 * builds the real chain of endpoint, fetcher, repository and view model through viewModel().
 * Replies arrive on OkHttp threads, so every intent is followed by waitFor, which runs the main
 * looper until the awaited state class appears. If that wait times out, the cast right after it is
 * what fails the test.
 */
package com.bratera.chat.consent

import android.os.Looper
import com.bratera.chat.base.ErrorHandler
import com.bratera.chat.consent.data.ConsentOrderListEndPoint
import com.bratera.chat.consent.data.ConsentOrderListFetcher
import com.bratera.chat.consent.data.ConsentOrderListRepositoryImpl
import com.bratera.chat.consent.domain.mapper.ConsentOrderListResponseDomainMapper
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent
import com.bratera.chat.consent.presentation.mapper.ConsentOrderListDomainUIMapper
import com.bratera.chat.consent.presentation.model.ConsentOrderListRow
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState
import com.bratera.chat.consent.presentation.vm.ConsentOrderListViewModel
import com.bratera.chat.setAccessToken
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.backend.StubBackend

/**
 * Consent order picker job: the seller's orders of one customer come from the backend into rows,
 * and the selected ones go back to the chat to be sent as order messages.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentOrderListViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own backend and
     * state, and tearDown shuts it down.
     */
    private val backend = StubBackend.start(0)

    @After
    fun tearDown() = backend.shutdown()

    private fun viewModel(): ConsentOrderListViewModel {
        val base = backend.baseUrl.toHttpUrl()
        // The endpoint names its host; send it to the stand-in backend.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(base.host).port(base.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val endPoint = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ConsentOrderListEndPoint::class.java)
        val repository = ConsentOrderListRepositoryImpl(ConsentOrderListFetcher(endPoint), ConsentOrderListResponseDomainMapper())
        return ConsentOrderListViewModel(repository, ConsentOrderListDomainUIMapper(), ErrorHandler())
    }

    /**
     * Seeds state with a raw HttpURLConnection, outside the OkHttp client and its interceptor. The
     * path is appended to baseUrl as is, so it has no leading slash. The Authorization header is
     * sent only when a token is given.
     */
    private fun post(path: String, body: String, token: String? = null) {
        val c = URL(backend.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", it) }
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request, and a status other than 200 fails the test at
        // this seeding step.
        assertEquals(200, c.responseCode)
    }

    /**
     * Runs up to 200 rounds. Each round moves the main looper 50 ms of virtual time, checks done,
     * then sleeps 10 ms of real time so network threads can deliver. A timeout returns silently.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun customerOrdersAreListedAndTheSelectionIsSent() {
        val seller = backend.state.users.values.first { it.vendorId != null }
        val customer = backend.state.users.values.first { it.mobile == "09120000002" }
        // single throws unless this customer has exactly one order at this point, which is before
        // the post to _stub/orders below.
        val order = backend.state.orders.values.single { it.customerId == customer.id }
        val token = "Bearer " + backend.state.newSession(seller.id).access
        setAccessToken(token)
        // the seller posts it, and the customer orders again: only the sent order is offered
        post("v1/vendor/set-preparation-order", """{"order_id":${order.id}}""", token)
        // The order is set to preparation before it is set as posted.
        post("v2/vendor/set-posted-order", """{"order_id":${order.id},"shipping_method":3259}""", token)
        post("_stub/orders", "{}")
        val viewModel = viewModel()

        viewModel.sendIntent(ConsentOrderListIntent.LoadOrderList(customer.id))
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.GetOrdersSucceed }

        // single checks that only the posted order is listed, not the one added through
        // _stub/orders.
        val row = (viewModel.uiState.value as ConsentOrderListUIState.GetOrdersSucceed).rows.single()
        val model = (row as ConsentOrderListRow.Order).rowData
        assertEquals(order.id, model.id)
        assertEquals(order.value, model.amount)

        // The selection is awaited before SendProducts, so SendOrders carries the selected ids,
        // here only order.id.
        viewModel.sendIntent(ConsentOrderListIntent.RowSelected(model))
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.UpdateOrderListBySelection }
        viewModel.sendIntent(ConsentOrderListIntent.SendProducts)
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.SendOrders }

        assertEquals(listOf(order.id), (viewModel.uiState.value as ConsentOrderListUIState.SendOrders).selectedOrdersID)
    }

    @Test
    fun retryAfterAFailedLoadListsTheCustomersOrders() {
        val seller = backend.state.users.values.first { it.vendorId != null }
        val customer = backend.state.users.values.first { it.mobile == "09120000002" }
        val order = backend.state.orders.values.single { it.customerId == customer.id }
        val token = "Bearer " + backend.state.newSession(seller.id).access
        post("v1/vendor/set-preparation-order", """{"order_id":${order.id}}""", token)
        post("v2/vendor/set-posted-order", """{"order_id":${order.id},"shipping_method":3259}""", token)
        // An empty token set before the first load makes that load end in GetOrdersFailed.
        setAccessToken("")
        val viewModel = viewModel()
        viewModel.sendIntent(ConsentOrderListIntent.LoadOrderList(customer.id))
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.GetOrdersFailed }

        // the session is back and the seller taps retry: the same customer's orders are loaded
        setAccessToken(token)
        viewModel.sendIntent(ConsentOrderListIntent.RefreshList(customer.id))
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.GetOrdersSucceed }

        val state = viewModel.uiState.value
        // If waitFor timed out, this reports the actual state class instead of a bare cast
        // failure.
        assertEquals(ConsentOrderListUIState.GetOrdersSucceed::class, state::class)
        val row = (state as ConsentOrderListUIState.GetOrdersSucceed).rows.single()
        assertEquals(order.id, (row as ConsentOrderListRow.Order).rowData.id)
    }

    @Test
    fun withoutASessionTheListShowsAnErrorRow() {
        setAccessToken("")
        val viewModel = viewModel()

        // 1L is just a customer id to load with. The failed load must show exactly one row, and
        // that row must be an Error row.
        viewModel.sendIntent(ConsentOrderListIntent.LoadOrderList(1L))
        waitFor { viewModel.uiState.value is ConsentOrderListUIState.GetOrdersFailed }

        val rows = (viewModel.uiState.value as ConsentOrderListUIState.GetOrdersFailed).rows
        assertEquals(ConsentOrderListRow.Error::class, rows.single()::class)
    }
}
