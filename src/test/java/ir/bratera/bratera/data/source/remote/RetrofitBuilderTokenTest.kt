/*
 * Checks the Authorization header that RetrofitBuilder's client puts on a request, against a
 * MockWebServer that records each request it serves. Construction starts the server, points the
 * default base host at it, and then initialises the chat SDK and the builder, in that order.
 * Teardown restores the host and resets the builder.
 */
package ir.bratera.bratera.data.source.remote

import com.bratera.app.network.BaseHosts
import com.bratera.chat.BrateraChat
import com.bratera.chat.ChatUserSession
import com.bratera.chat.UserSessionRefresh
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** The app's REST client sends the signed-in user's token, and none before sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetrofitBuilderTokenTest {
    /**
     * Both calls hit the same path. The second lets the caller set Authorization itself.
     */
    interface Ping {
        @GET("ping")
        fun ping(): Call<ResponseBody>

        @GET("ping")
        fun pingAs(@Header("Authorization") token: String): Call<ResponseBody>
    }

    /**
     * The server is started at construction, because the init block needs its URL.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * This is read before the init block overwrites the host, so teardown can put the original
     * back.
     */
    private val host = BaseHosts.defaultBaseHost
    private val context = RuntimeEnvironment.getApplication()

    init {
        // Gives the Robolectric device an Android ID before the SDK and the builder initialise.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        BrateraChat.init(context, "vendor", "4.8.1", 481, object : UserSessionRefresh {
            override fun onSessionRefresh(session: ChatUserSession) {}
        })
        // server.url("/") ends in a slash, and it is trimmed so the stored host has none.
        BaseHosts.defaultBaseHost = server.url("/").toString().trimEnd('/')
        // Runs only after the host points at the server.
        RetrofitBuilder.init(context)
    }

    @After
    fun tearDown() {
        server.shutdown()
        BaseHosts.defaultBaseHost = host
        // Undoes the init block's setup for the next test.
        RetrofitBuilder.resetRetrofit()
    }

    /**
     * Enqueues one answer and sends one call synchronously through the client. It returns the
     * Authorization header the server saw, or null if none was sent.
     */
    private fun ping(call: (Ping) -> Call<ResponseBody>): String? {
        server.enqueue(MockResponse().setBody("ok"))
        call(RetrofitBuilder.getRetrofitClient(true).create(Ping::class.java)).execute()
        return server.takeRequest().getHeader("Authorization")
    }

    @Test
    fun signedInCallsCarryTheSessionToken() {
        // No session has been saved yet, so no header is expected.
        assertNull(ping { it.ping() })

        UserSessionSharedPrefs(context).saveUserSession(UserSession("abc").apply { userId = "7" })

        // After saving a session with token "abc", the client adds "Bearer abc".
        assertEquals("Bearer abc", ping { it.ping() })
        // A header the call sets itself arrives as given, not replaced by the session token.
        assertEquals("Bearer own", ping { it.pingAs("Bearer own") })
    }
}
