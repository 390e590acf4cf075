/*
 * Checks the free shipping settings at two levels. FreeShippingViewModelTest builds the real view
 * model, repository, data source and mappers over a MockWebServer, drives them by intents and
 * polls the state. The server's dispatcher answers reads with the vendor's amounts in rials and
 * answers the save with a status each test sets. FreeShippingScreenTest pushes the fragment on the
 * legacy host over OnStubBackend's backend, taps and types through Compose semantics, reads the
 * saved value from the backend state, then opens the screen again. Both expect amounts shown and
 * typed in toman to be sent and stored as ten times that in rials.
 */
package ir.bratera.bratera.freeshipping

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.AnnotatedString
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.freeshipping.settings.presentation.FreeShippingFragment
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingInitialModel
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Session
import testing.OnStubBackend
import testing.pushedOnLegacyHost
import testing.screenshots
import testing.signInSeller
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
    /**
     * Started at construction, so the Retrofit below can take its URL.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * The dispatcher reads this on each non-GET request, so a test sets it before the save is
     * sent.
     */
    private var saveStatus = 200

    /**
     * A Retrofit aimed at this server, from the testing helpers.
     */
    private val retrofit = server.localRetrofit()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(app)
    /**
     * Wired by hand: the data source over the endpoint, the repository with its mappers, then the
     * UI mappers and the prefs. The error handler is set before any intent is sent.
     */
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
            // Routes by method, not by path. Every GET gets the vendor, and everything else gets
            // saveStatus. A 204 carries no body, so the message body is added only for other
            // statuses.
            override fun dispatch(request: RecordedRequest) = when (request.method) {
                "GET" -> MockResponse().setBody(
                    """{"id":7,"identifier":"shop1","city":{"id":5,"title":"Tabriz"},"free_shipping_to_iran":2000000}"""
                )
                else -> MockResponse().setResponseCode(saveStatus).apply { if (saveStatus != 204) setBody("""{"message":"invalid"}""") }
            }
        }
    }

    /**
     * Each test instance has its own server, shut down after the test.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls done for up to 10 seconds of wall time.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round runs the main looper 100 ms ahead on its clock, so posted and delayed
            // work such as debounced intents fires. It then sleeps 10 ms so network threads can
            // make progress.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Fails the test if done is still false at the deadline.
        assertTrue(done())
    }

    /**
     * Brings the form to a savable state and sends the save. Each step waits for its state before
     * the next intent is sent.
     */
    private fun loadAndEnableHomeCity() {
        viewModel.sendIntent(FreeShippingIntent.LoadFormInitialData)
        waitFor { viewModel.currentState.formData.vendorIdentifier == "shop1" }
        assertEquals("Tabriz", viewModel.currentState.formData.homeCityName)
        // The server's 2000000 rials are shown as 200000 toman.
        assertEquals("200000", viewModel.currentState.formData.minimumShippingAmountToIran)
        // Intents are debounced: a newer one within 50 ms would drop the switch, so it is awaited.
        viewModel.sendIntent(FreeShippingIntent.HomeCitySwitchButtonClicked(true))
        waitFor { viewModel.currentState.formData.isHomeCityPartEnabled }
        // The home city amount, typed in toman.
        viewModel.sendIntent(FreeShippingIntent.HomeCityMinimumShippingAmountEntered("50000"))
        // Waits for the save button to be enabled before clicking it.
        waitFor { viewModel.currentState.formData.isSaveButtonEnabled }
        viewModel.sendIntent(FreeShippingIntent.SaveButtonClicked)
    }

    @Test
    fun amountsAreReadAndTheChangedFormIsSavedInRials() {
        loadAndEnableHomeCity()
        // Each test waits for its own outcome after the shared steps.
        waitFor { viewModel.currentState.saveFormFetchState.confirmed }

        // The first recorded request is the initial GET, and the save follows as the second.
        assertEquals("GET", server.takeRequest().method)
        val save = server.takeRequest()
        assertEquals("PUT", save.method)
        // The save is a PUT of the vendor form.
        assertEquals("/api_v2/vendor", save.path)
        val body = JSONObject(save.body.readUtf8())
        assertEquals("shop1", body.getString("identifier"))
        // The 50000 toman entered becomes 500000 rials.
        assertEquals(500000, body.getInt("free_shipping_to_same_city"))
        // The Iran amount, read as 200000 toman, goes back unchanged as 2000000 rials.
        assertEquals(2000000, body.getInt("free_shipping_to_iran"))
    }

    @Test
    fun aSaveAnsweredWithNoContentIsConfirmed() {
        // Set before loading, because the dispatcher reads it when the PUT arrives.
        saveStatus = 204
        loadAndEnableHomeCity()
        // An empty 204 answer still counts as a confirmed save.
        waitFor { viewModel.currentState.saveFormFetchState.confirmed }
    }

    @Test
    fun aRejectedSaveShowsTheError() {
        // The rejection arrives with the message body.
        saveStatus = 422
        loadAndEnableHomeCity()
        // Any error state other than Disabled means an error is shown.
        waitFor { viewModel.currentState.saveFormFetchState.errorState !is BaseUIState.ErrorState.Disabled }
    }
}

/** The free shipping settings, pushed on the legacy host as the logistics screen pushes them, over the stand-in: the home
 * city's amount saved, and shown again when the screen is opened anew. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.freeshipping"], qualifiers = "w411dp-h891dp")
class FreeShippingScreenTest : OnStubBackend() {
    /**
     * This node followed by all of its descendants, depth first.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    /**
     * Text fields are the nodes that accept a SetText action.
     */
    private fun fields(host: Activity) = Screen.nodes(host).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    private fun fieldTitle(host: Activity) = host.getString(R.string.free_shipping_text_field_title)
    /** [value] once it has one, the frames running meanwhile (Compose draws on the main looper's clock). */
    private fun <T> shown(value: () -> T?): T = value() ?: run { assertTrue(Screen.idleUntil { value() != null }); value()!! }

    @Test
    @OptIn(ExperimentalComposeUiApi::class)
    fun theSavedHomeCityAmountShowsWhenTheScreenIsOpenedAgain() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        // Gives the seeded seller a session under the token "acc" before signing in, with the
        // state locked while it changes.
        synchronized(state) { state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE) }
        // signInSeller is given the app and this same backend.
        signInSeller(RuntimeEnvironment.getApplication(), appStart.backend)
        // First visit: turn the home city on, type the amount and save.
        pushedOnLegacyHost(FreeShippingFragment.newInstance(FreeShippingInitialModel())) { host ->
            // the home city's switch turned on, its least order amount typed (toman), saved
            // its switch (drawn at the row's left, 24dp form and 8dp row padding in, 40dp wide) has no semantics: a tap on it
            val nodes = shown { Screen.nodes(host).takeIf { n -> n.any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == fieldTitle(host) } } }
            // The switch row is taken as the node just before the field's title, so this depends
            // on the order of the nodes list.
            val row = nodes[nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == fieldTitle(host) } - 1]
            // The form padding, the row padding and half the switch's width give 24 + 8 + 20 =
            // 52dp from the left, converted to pixels.
            val x = 52 * host.resources.displayMetrics.density
            // The Compose host view is the first child of the fragment container.
            val compose = host.findViewById<View>(R.id.main_fragment_container_framelayout).let { (it as ViewGroup).getChildAt(0) }
            // laid out as a device's next frame lays it out: Compose lays out changed content in its draw pass, which Robolectric
            // does not run, so a form read after the host's last layout pass (a slow read) had its row at 0,0, and the tap missed
            ((compose as ViewGroup).getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            // The row's vertical middle, used with the fixed x because the switch has no node of
            // its own.
            val y = row.boundsInRoot.center.y
            val down = SystemClock.uptimeMillis()
            // A down and an up on the same point, 50 ms apart, make the tap.
            compose.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            compose.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
            // Lets the switch's frames run before the field is looked for.
            Screen.idleUntil(300)
            // The first text field, the home city's amount, gets "50000" toman.
            shown { fields(host).firstOrNull() }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50000"))
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "free-shipping")
            // The last clickable node in the list whose own text, or a descendant's, reads Save.
            val save = Screen.nodes(host).last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.all().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == host.getString(R.string.save) } }
            save.config[SemanticsActions.OnClick].action!!.invoke()
            // Waits until the backend holds the amount: 50000 toman saved as 500000 rials.
            assertEquals(500000L, shown { synchronized(state) { state.vendors[seller.vendorId]!!.settings["free_shipping_to_same_city"] } })
        }
        // Second visit: a fresh fragment must read the saved settings back. Only digits are
        // compared, so grouping separators in the shown text do not matter.
        pushedOnLegacyHost(FreeShippingFragment.newInstance(FreeShippingInitialModel())) { host ->
            shown { fields(host).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.filter(Char::isDigit) == "50000" } }
            // the field open to typing: the switch is on
            assertTrue(fields(host).first().config.getOrNull(SemanticsProperties.Disabled) == null)
            // Lets pending frames run before the screenshot.
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "free-shipping-reopened")
        }
    }
}
