/*
 * Drives AppUpdateViewModelSliceImpl against a local MockWebServer standing in for the
 * feature-flag host. slice() points the host at the server and builds the slice from the
 * feature-flag data source, current-user manager, version utility and update repository over the
 * Robolectric application. The test sets the device id and queues one update_config reply whose
 * rule matches that id. It then starts the check and waits on checkAppUpdateFlow for the first
 * state past Ideal. Last, it asserts the forced prompt, the modal title and the path the request
 * went to.
 */
package ir.bratera.bratera.main.update

import android.app.Application
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSourceImpl
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.di.CurrentUserDIModule
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.google.gson.Gson
import ir.bratera.bratera.VendorAppVersionUtil
import ir.bratera.bratera.updateapp.UpdateAppRepository
import ir.bratera.bratera.updateapp.UpdateAppSharedPrefs
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update check (forced-update gate) through AppUpdateViewModelSliceImpl against a local server. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateViewModelSliceImplTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Started as the instance is made, so server.url works in slice(); JUnit makes a new instance,
     * and so a new server, for each test.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Shut down after each test so the port and threads of this instance's server are released.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * A dynamic proxy of the interface T whose every call throws with the method's name, so the
     * test fails loudly if the update path ever touches these collaborators.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: $m") } as T

    private fun slice(): AppUpdateViewModelSliceImpl {
        // server.url("/") ends in a slash, which is trimmed so the host is stored bare; it is set
        // before the Retrofit services are built.
        BaseHosts.featureFlagHost = server.url("/").toString().trimEnd('/')
        val retrofit = TestNetwork(context).retrofit
        return AppUpdateViewModelSliceImpl(
            FeatureFlagApiDataSourceImpl(retrofit.create(com.bratera.app.api.featureflag.v1.service.FeatureFlagApiV1Service::class.java),
                retrofit.create(com.bratera.app.api.featureflag.v2.service.FeatureFlagApiV2Service::class.java)),
            CurrentUserManager(CurrentUserStore(CurrentUserDIModule().provideAuthSharedPreferences(context), Gson()),
                unused(), unused(), CurrentUserMapper()),
            VendorAppVersionUtil(context),
            UpdateAppRepository(UpdateAppSharedPrefs(context))
        )
    }

    @Test
    fun aVersionBelowTheForcedCodeGetsTheForcedPrompt() = runBlocking {
        // Matches the rule's condition deviceId, so this device falls under the rule in the reply.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // One rule with a force entry keyed "DL": both latest codes are 300, force_version_codes
        // is empty, and the modal titled "Update" is asked for.
        server.enqueue(MockResponse().setBody(
            """{"data":{"features":{"update_config":{"rules":[{"condition":{"deviceId":"device-1"},
              "force":{"DL":{"latest_version_code":300,"latest_force_version_code":300,"modal_display_state":0,
              "modal_data":{"title":"Update","latest_version_link":"DL"}},"force_version_codes":[]}}]}}}}"""))
        val slice = slice()
        slice.checkAppUpdate(false, context)
        // Skips the initial Ideal value; if no other state comes within ten seconds, withTimeout
        // throws and the test fails.
        val state = withTimeout(10_000) { slice.checkAppUpdateFlow.first { it != AppUpdateState.Ideal } }
        assertEquals(AppUpdateState.ShowUpdate(true), state)
        assertEquals("Update", slice.modalTitle)
        // Waits at most one second for the recorded request; a null here fails on the !!.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        // Only the start of the path is checked, so any query string after it is allowed.
        assertTrue(request.path!!.startsWith("/api_v2.0/api/environments/YOUR_CLIENT_KEY/features/update_config"))
    }
}
