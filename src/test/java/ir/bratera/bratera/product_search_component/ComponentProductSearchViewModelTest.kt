/*
 * Tests the product search component's view model against a local mock server. The view model is
 * wired through the real repository, data source and mappers. Intents go in through sendIntent.
 * Responses come back as productRows in uiState, which the tests poll while advancing the
 * Robolectric main looper. Each test inspects the requests the server recorded, in order, to check
 * the paging, sort and search parameters.
 */
package ir.bratera.bratera.product_search_component

import android.content.Context
import android.os.Looper
import ir.bratera.bratera.common.base.BaseExceptionHandler
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.AppUtils
import ir.bratera.bratera.product_search_component.data.ComponentProductSearchRepositoryImpl
import ir.bratera.bratera.product_search_component.di.ComponentSearchProductDIModule
import ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchViewModel
import ir.bratera.bratera.product_search_component.presentation.intent.ComponentProductSearchIntent
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchInitialModel
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchProductListRow
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.localRetrofit

/** Picking products with the product search component (the shelf screens use it): its view model against a local server. */
@RunWith(RobolectricTestRunner::class)
class ComponentProductSearchViewModelTest {
    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Built on first access inside a test. The error handler is attached after construction
     * through apply.
     */
    private val viewModel by lazy {
        // the endpoint names an absolute host; the client sends it to the local server
        val endPoint = ComponentSearchProductDIModule.provideEndpoint(server.localRetrofit())
        val prefs = UserSessionSharedPrefs(context)
        ComponentProductSearchViewModel(
            ComponentSearchProductDIModule.provideRepository(
                ComponentProductSearchRepositoryImpl(
                    ComponentSearchProductDIModule.provideDataSource(endPoint),
                    ComponentSearchProductDIModule.provideProductListDomainMainMapper()
                )
            ),
            ComponentSearchProductDIModule.provideUIMapper(),
            prefs
        ).apply { errorHandler = BaseExceptionHandler(prefs, context, AppUtils(context)) }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 10 seconds. Each round moves the main looper's clock by 100 ms, then sleeps
     * 20 ms of real time so the HTTP thread can deliver. Once time runs out it returns the rows
     * anyway, so the caller's assertions report the failure.
     */
    private fun awaitRows(done: (List<ComponentProductSearchProductListRow>) -> Boolean): List<ComponentProductSearchProductListRow> {
        val end = System.currentTimeMillis() + 10_000
        while (!done(viewModel.uiState.value.productRows) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return viewModel.uiState.value.productRows
    }

    @Test
    fun loadsTheFirstPageOfProductsAsRows() {
        // Cup has no inventory field, yet it still maps to a Default row.
        server.enqueue(MockResponse().setBody(
            """{"products":[{"id":11,"title":"Teapot","price":250000,"inventory":3},{"id":12,"title":"Cup","price":90000}],"products_count":2}"""
        ))

        viewModel.sendIntent(ComponentProductSearchIntent.LoadInitialData(ComponentProductSearchInitialModel()))
        val rows = awaitRows { rows -> rows.any { it is ComponentProductSearchProductListRow.Product } }

        val request = server.takeRequest()
        assertEquals("/api_v2/vendor/products-variant", request.requestUrl!!.encodedPath)
        // With no search text, the first page is 1, sorted by title ascending, and product_name is
        // absent.
        assertEquals("1", request.requestUrl!!.queryParameter("page"))
        assertEquals("title", request.requestUrl!!.queryParameter("order_by"))
        assertEquals("asc", request.requestUrl!!.queryParameter("order_type"))
        assertEquals(null, request.requestUrl!!.queryParameter("product_name"))
        assertEquals(
            listOf(11L to "Teapot", 12L to "Cup"),
            rows.filterIsInstance<ComponentProductSearchProductListRow.Product.Default>().map { it.rowData.id to it.rowData.title }
        )
    }

    @Test
    fun aSearchThatFindsNothingShowsTheNotFoundRow() {
        // The first load's body omits products_count and must still produce a Product row.
        server.enqueue(MockResponse().setBody("""{"products":[{"id":11,"title":"Teapot"}]}"""))
        server.enqueue(MockResponse().setBody("""{"products":[],"products_count":0}"""))
        viewModel.sendIntent(ComponentProductSearchIntent.LoadInitialData(ComponentProductSearchInitialModel()))
        awaitRows { rows -> rows.any { it is ComponentProductSearchProductListRow.Product } }

        viewModel.sendIntent(ComponentProductSearchIntent.SearchTextEntered("kettle"))
        val rows = awaitRows { rows -> rows.any { it is ComponentProductSearchProductListRow.EmptySearchResult } }

        // Discards the initial load's request, so the next one is the search.
        server.takeRequest()
        assertEquals("kettle", server.takeRequest().requestUrl!!.queryParameter("product_name"))
        // The only row left is the not-found row; the earlier Teapot row is gone.
        assertEquals(listOf(ComponentProductSearchProductListRow.EmptySearchResult::class.java), rows.map { it.javaClass })
    }
}
