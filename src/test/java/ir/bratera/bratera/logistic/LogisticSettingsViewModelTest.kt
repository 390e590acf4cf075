package ir.bratera.bratera.logistic

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.logistic.shippingareaselector.ShippingAreasAdapter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodEndpoint
import ir.bratera.bratera.logistic.shipping_method.data.api.ShippingMethodFetcher
import ir.bratera.bratera.logistic.shipping_method.data.map.PutShippingMethodsRequestMapper
import ir.bratera.bratera.logistic.shipping_method.data.map.ShippingMethodsMapper
import ir.bratera.bratera.logistic.shipping_method.data.repo.ShippingMethodRepository
import ir.bratera.bratera.logistic.shipping_method.ui.intent.ShippingMethodUiIntent
import ir.bratera.bratera.logistic.shipping_method.ui.state.ShippingMethodUiState
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.localRetrofit

/** Logistics settings: the vendor's shipping areas are read, and a changed list is saved. */
@RunWith(RobolectricTestRunner::class)
class LogisticSettingsViewModelTest {
    private val server = MockWebServer().apply { start() }
    private var saveStatus = 200

    // The endpoints name core.marketplace.example; the client sends them to the local server.
    private val retrofit = server.localRetrofit()

    private val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
    private val viewModel = LogisticSettingsViewModel(
        prefs,
        ShippingMethodRepository(
            ShippingMethodFetcher(retrofit.create(ShippingMethodEndpoint::class.java)),
            ShippingMethodsMapper(), PutShippingMethodsRequestMapper()
        ),
        VendorRepository(VendorFetcher(retrofit.create(VendorEndPoint::class.java), prefs), prefs)
    )

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "GET" -> MockResponse().setBody(
                    """{"identifier":"shop1","city":{"id":5,"title":"Tabriz"},
                       "available_cities":[{"id":12,"title":"Ahar"},{"id":34,"title":"Marand"}]}"""
                )
                else -> MockResponse().setResponseCode(saveStatus).setBody("""{"message":"invalid"}""")
            }
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun shippingAreasAreReadAndTheChangedListIsSaved() {
        var read: DataWrapper<LogisticsSettings>? = null
        viewModel.getVendorSettings().observeForever { read = it }
        waitFor { read != null }
        val settings = read!!.data!!
        assertEquals("5", settings.city)
        assertEquals(listOf("12", "34"), settings.shippingAreas!!.map { it.id })

        settings.shippingAreas = mutableListOf(ShippingArea("34", "Marand"))
        viewModel.sendIntent(ShippingMethodUiIntent.SaveSettings(settings))
        waitFor { viewModel.currentState is ShippingMethodUiState.SettingsSaveSuccess }

        server.takeRequest()
        val save = server.takeRequest()
        assertEquals("PUT", save.method)
        assertEquals("/api_v2/vendor", save.path)
        assertTrue(save.body.readUtf8().contains("\"available_cities\":[\"34\"]"))
    }

    @Test
    fun aRejectedSaveBecomesTheErrorState() {
        saveStatus = 422
        viewModel.sendIntent(ShippingMethodUiIntent.SaveSettings(LogisticsSettings("shop1", "5", mutableListOf())))
        waitFor { viewModel.currentState is ShippingMethodUiState.SettingsSaveError }
    }

    @Test
    fun removingTheLastAreaAnnouncesTheDefaultChipThatTakesItsPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ShippingAreasAdapter(ShippingArea("0", "All cities"))
        val chips = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        chips.adapter = adapter
        activity.setContentView(chips)
        adapter.addShippingArea(ShippingArea("12", "Ahar"))
        shadowOf(Looper.getMainLooper()).idle()
        var announced = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })

        chips.getChildAt(0).findViewById<View>(R.id.itvRemoveChip).performClick()

        assertEquals(1, adapter.itemCount)
        assertEquals(adapter.itemCount, announced)
    }
}
