package testing

import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import ir.bratera.bratera.App
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.ClassRule
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stub.backend.StubBackend

/**
 * The manifest's App as the host starts it, for a class run with `@Config(application = App::class)` and
 * `@LazyApplication(ON)`. As the class's `@ClassRule` it starts the [backend] once per sandbox and hands its base URL
 * on as `bratera.backend`, cleared (and the backend stopped) after. The setting is read once per sandbox, when the
 * network module loads: a class or test that needs a backend of its own needs a sandbox of its own (its own
 * `instrumentedPackages`). Its [eachTest] rule gives the device an ANDROID_ID before App is created (Robolectric has
 * none; App.onCreate reads it) and drops the Firebase apps and the AndroidViewModel factory that an earlier test's App
 * left in the process.
 */
class AppStart<B : Any>(private val start: () -> B, private val url: (B) -> String, private val stop: (B) -> Unit) :
    ExternalResource() {
    lateinit var backend: B
        private set

    override fun before() {
        backend = start()
        System.setProperty("bratera.backend", url(backend))
    }

    override fun after() {
        System.clearProperty("bratera.backend")
        stop(backend)
    }

    val eachTest: TestRule = object : ExternalResource() {
        override fun before() {
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            FirebaseApp.clearInstancesForTest()
            // the shared AndroidViewModel factory keeps the App it was first made with (a device has one App): dropped,
            // so this test's AndroidViewModels get this test's App (and its session) rather than an earlier test's
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        /** Over the stand-in backend (stubs/server). */
        fun stub() = AppStart({ StubBackend.start(0) }, { it.baseUrl }, { it.shutdown() })

        /** Over [server], whose dispatcher the test sets. */
        fun on(server: MockWebServer) = AppStart({ server.apply { start() } }, { it.url("/").toString() }, { it.shutdown() })

        /** Over a local server that gives each request [answer]'s response. */
        fun serving(answer: (RecordedRequest) -> MockResponse) = on(MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = answer(request)
            }
        })
    }
}

/**
 * A test class on the manifest's App, created lazily, over the stand-in backend: [AppStart.stub] as its class rule and
 * its [AppStart.eachTest]. For a sandbox of its own, a subclass or test names a package of its own in its config
 * (`@Config(instrumentedPackages = ["run.…"])`; Robolectric adds it to this class's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, instrumentedPackages = ["stub.backend"])
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class OnStubBackend {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.stub()
    }

    @get:Rule
    val eachTest = appStart.eachTest
}
