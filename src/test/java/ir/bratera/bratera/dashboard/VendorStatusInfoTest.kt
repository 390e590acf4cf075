/*
 * Exercises the dashboard's shop status feature at two levels against one local MockWebServer. The
 * first two tests build VendorStatusInfoViewModel by hand over WebApi, with BaseHosts.apiHost
 * pointed at the server. They use firstAfterLoading to run the main looper until a flow moves past
 * its Loading state. The last test runs in the App's own sandbox, routes requests by path, clicks
 * the card's call-to-action and reads the toast. The earlier apiHost is saved when the instance is
 * built and restored in tearDown, so later tests see the original host.
 */
package ir.bratera.bratera.dashboard

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.dashboard.components.status_info.data.mapper.VendorStatusInfoMapper
import ir.bratera.bratera.dashboard.components.status_info.data.repository.VendorStatusInfoRepositoryImpl
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepStatusModel
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorActivationUiState
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorStatusInfoUiState
import ir.bratera.bratera.dashboard.components.status_info.presentation.ui.VendorStatusInfoView
import ir.bratera.bratera.dashboard.components.status_info.presentation.vm.VendorStatusInfoViewModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.usersession.UserSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import testing.awaitMain

/**
 * The dashboard's shop status card: its view model loads the status and its steps, and sends the
 * activation request, through WebApi against a local server; the card itself tells the seller when
 * that request fails.
 */
@RunWith(RobolectricTestRunner::class)
class VendorStatusInfoTest {
    /**
     * Started as the instance is built, before host below reads its URL.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Keeps the old apiHost for tearDown and, as a side effect, points apiHost at this server;
     * trimEnd drops the slash that url("/") ends with.
     */
    private val host = BaseHosts.apiHost.also { BaseHosts.apiHost = server.url("/").toString().trimEnd('/') }

    /**
     * Lazy, so it is built on first access inside a test, after the field initializers above have
     * repointed apiHost; the view model sees only the repository, which holds the WebApi, the
     * session repository and the mapper.
     */
    private val viewModel: VendorStatusInfoViewModel by lazy {
        val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
        val session = UserSessionRepository(AuthFetcher(prefs), VendorFetcher(RetrofitBuilder.getVendorEndpoint(), prefs), prefs)
        VendorStatusInfoViewModel(VendorStatusInfoRepositoryImpl(WebApi(), session, VendorStatusInfoMapper()))
    }

    @After
    fun tearDown() {
        server.shutdown()
        BaseHosts.apiHost = host
    }

    /** The first state after Loading, running the main looper while the answer comes in. */
    private fun <T> firstAfterLoading(start: suspend () -> Flow<T>, isLoading: (T) -> Boolean): T {
        // Stays null until the collector sets it; still null after the loop means no non-Loading
        // state came in time, and the !! below then throws.
        var result: T? = null
        // Dispatchers.Main posts to the main looper, so the collection only runs as the loop below
        // idles it; first with a predicate skips every Loading emission.
        CoroutineScope(Dispatchers.Main).launch { result = start().first { !isLoading(it) } }
        // Ten seconds of wall time; each pass idles the main looper, then sleeps 10 ms so the
        // server's answer can arrive on its own thread.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun loadsTheStatusAndMarksOnlyTheFirstUnfinishedStepInProgress() {
        // Three steps by points: 1 of 1 done, 1 of 2 done, 0 of 1 done. The mapper is expected to
        // give DONE, then IN_PROGRESS for the first unfinished step, then UNDONE for the later
        // step even though it is also unfinished.
        server.enqueue(MockResponse().setBody("""{"title":"Your shop","title_icon":"i.svg","description":"Two steps left",
            "data_table":[{"title":"Products","value":"3"}],
            "steps":[{"id":"1","title":"Add a product","total_points":1,"done_points":1},
                     {"id":"2","title":"Add a logo","total_points":2,"done_points":1},
                     {"id":"3","title":"Verify","total_points":1,"done_points":0}]}"""))

        val state = firstAfterLoading({ viewModel.loadData() }) { it is VendorStatusInfoUiState.Loading }

        // The status load goes out as a GET.
        assertEquals("GET", server.takeRequest().method)
        assertTrue(state is VendorStatusInfoUiState.Success)
        val model = state.data!!
        assertEquals("Your shop", model.title)
        assertEquals("3", model.dataTables!!.single().value)
        assertEquals(listOf(VendorStatusInfoStepStatusModel.DONE, VendorStatusInfoStepStatusModel.IN_PROGRESS,
            VendorStatusInfoStepStatusModel.UNDONE), model.steps!!.map { it.status })
        // The middle step keeps its raw done_points of 1.
        assertEquals(1, model.steps!![1].donePoints)
    }

    @Test
    fun sendsTheActivationRequestAndReportsAServerErrorAsFailure() {
        // Answers are served in queue order: the first call gets the success body, the second gets
        // the 500.
        server.enqueue(MockResponse().setBody("""{"data":"Your request was sent","result":true}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // Each call starts a fresh flow and makes its own request; the second starts only after
        // the first has produced its result.
        val sent = firstAfterLoading({ viewModel.sendActivationRequest() }) { it is VendorActivationUiState.Loading }
        val failed = firstAfterLoading({ viewModel.sendActivationRequest() }) { it is VendorActivationUiState.Loading }

        // takeRequest returns the first recorded request, which is the successful activation.
        assertEquals("POST", server.takeRequest().method)
        // The message is taken from the answer's data string.
        assertEquals("Your request was sent", sent.data!!.message)
        assertTrue(failed is VendorActivationUiState.Failure)
    }

    @Test
    // The card finds its view models in the App's graph: the manifest's App, in a sandbox of its own.
    @Config(application = App::class, instrumentedPackages = ["run.dashboard.statusinfo"])
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aFailedActivationRequestFromTheCardTellsTheSeller() {
        // Writes an ANDROID_ID into the sandbox's secure settings before the activity and card are
        // created.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Routes by path instead of queue order, so any number of status loads get the status body
        // while the activation path always gets a 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path.orEmpty().endsWith("/activation-request")) MockResponse().setResponseCode(500)
                else MockResponse().setBody("""{"title":"Your shop","title_icon":"warning",
                    "button":{"title":"Activate","link":"","deep_link":"call:activation_request"}}""")
        }
        // A plain Activity taken through its setup lifecycle to host the card.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the App's start sets the hosts: the card's requests come here
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        // setup() runs before the card is attached as the activity's content.
        val card = VendorStatusInfoView(activity).apply { setup() }
        activity.setContentView(card)

        // Waits until the button shows the status answer's title, then clicks it; the button's
        // deep_link names the activation request, which the dispatcher fails.
        awaitMain { card.findViewById<TextView>(R.id.mbCTA)?.takeIf { it.text.toString() == "Activate" } }.performClick()

        // The failure shows as the generic try-again toast; awaitMain keeps polling while no toast
        // exists yet.
        assertEquals(activity.getString(R.string.errorTryAgain), awaitMain { ShadowToast.getTextOfLatestToast() })
    }
}
