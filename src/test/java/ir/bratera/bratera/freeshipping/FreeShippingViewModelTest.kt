package ir.bratera.bratera.freeshipping

import android.os.Looper
import ir.bratera.bratera.common.base.BaseExceptionHandler
import ir.bratera.bratera.common.base.BaseUIState
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingDataSource
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingEndPoint
import ir.bratera.bratera.freeshipping.settings.data.FreeShippingRepositoryImpl
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingFormRequestMapper
import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingInfoResponseDomainMapper
import ir.bratera.bratera.freeshipping.settings.presentation.FreeShippingViewModel
import ir.bratera.bratera.freeshipping.settings.presentation.intent.FreeShippingIntent
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingExcludedProductDomainUIMapper
import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingInfoDomainUIMapper
import ir.bratera.bratera.misc.AppUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.localRetrofit

/** Free-shipping settings: the vendor's amounts are read (in rials) and a changed form is saved. */
@RunWith(RobolectricTestRunner::class)
class FreeShippingViewModelTest {
    private val server = MockWebServer().apply { start() }
    private var saveStatus = 200

    private val retrofit = server.localRetrofit()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(app)
    private val viewModel = FreeShippingViewModel(
        FreeShippingRepositoryImpl(
            FreeShippingDataSource(retrofit.create(FreeShippingEndPoint::class.java)),
            FreeShippingInfoResponseDomainMapper(), FreeShippingFormRequestMapper(),
            FreeShippingExcludedProductResponseDomainMapper()
        ),
        FreeShippingInfoDomainUIMapper(), FreeShippingExcludedProductDomainUIMapper(), prefs
    ).apply { errorHandler = BaseExceptionHandler(prefs, app, AppUtils(app)) }

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "GET" -> MockResponse().setBody(
                    """{"id":7,"identifier":"shop1","city":{"id":5,"title":"Tabriz"},"free_shipping_to_iran":2000000}"""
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun loadAndEnableHomeCity() {
        viewModel.sendIntent(FreeShippingIntent.LoadFormInitialData)
        waitFor { viewModel.currentState.formData.vendorIdentifier == "shop1" }
        assertEquals("Tabriz", viewModel.currentState.formData.homeCityName)
        assertEquals("200000", viewModel.currentState.formData.minimumShippingAmountToIran)
        // Intents are debounced: a newer one within 50 ms would drop the switch, so it is awaited.
        viewModel.sendIntent(FreeShippingIntent.HomeCitySwitchButtonClicked(true))
        waitFor { viewModel.currentState.formData.isHomeCityPartEnabled }
        viewModel.sendIntent(FreeShippingIntent.HomeCityMinimumShippingAmountEntered("50000"))
        waitFor { viewModel.currentState.formData.isSaveButtonEnabled }
        viewModel.sendIntent(FreeShippingIntent.SaveButtonClicked)
    }

    @Test
    fun amountsAreReadAndTheChangedFormIsSavedInRials() {
        loadAndEnableHomeCity()
        waitFor { viewModel.currentState.saveFormFetchState.confirmed }

        assertEquals("GET", server.takeRequest().method)
        val save = server.takeRequest()
        assertEquals("PUT", save.method)
        assertEquals("/api_v2/vendor", save.path)
        val body = JSONObject(save.body.readUtf8())
        assertEquals("shop1", body.getString("identifier"))
        assertEquals(500000, body.getInt("free_shipping_to_same_city"))
        assertEquals(2000000, body.getInt("free_shipping_to_iran"))
    }

    @Test
    fun aRejectedSaveShowsTheError() {
        saveStatus = 422
        loadAndEnableHomeCity()
        waitFor { viewModel.currentState.saveFormFetchState.errorState !is BaseUIState.ErrorState.Disabled }
    }
}
