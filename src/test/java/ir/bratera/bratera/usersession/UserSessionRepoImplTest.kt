/*
 * Tests UserSessionRepoImpl's refresh of an expired session. A real UserSessionFetcher sends the
 * refresh through a Retrofit endpoint to a local MockWebServer, and the repo reads and writes
 * sessions through UserSessionSharedPrefs. One test checks that a successful refresh returns the
 * new tokens flagged as refreshed and stores them. The other checks that a 401 comes back as a
 * server-message error and leaves the stored session alone.
 */
package ir.bratera.bratera.usersession

import android.content.Context
import org.robolectric.RuntimeEnvironment
import ir.bratera.bratera.data.base.ErrorHolder
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.misc.Utils
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.localRetrofit
import testing.initChat

/** Refreshing an expired sign-in session (UserSessionRepo) against a local server. */
@RunWith(RobolectricTestRunner::class)
class UserSessionRepoImplTest {
    /**
     * Started as the instance is built; JUnit builds one instance per test, so each test gets its
     * own server, which is shut down after it.
     */
    private val server = MockWebServer().apply { start() }
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(context)

    // The endpoint names an absolute https URL; the test sends every host to the local server.
    private val repo = UserSessionRepoImpl(
        UserSessionFetcher(
            server.localRetrofit().create(UserSessionEndPoint::class.java)
        ),
        prefs
    )

    @Before
    fun setUp() {
        // reading the stored session hands it to the chat module, which must be set up first
        initChat(context)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anExpiredSessionIsRefreshedAndStored() = runBlocking {
        // An expiry of 0 is already past, which makes getUserSession refresh.
        prefs.saveUserSession(UserSession("old-access", "old-refresh", 0L))
        server.enqueue(MockResponse().setBody(
            """{"token":{"token_type":"Bearer","access_token":"new-access","refresh_token":"new-refresh","expires_in":"3600"}}"""))

        // single() expects the flow to emit exactly one value; the Right holds the session and
        // whether it was refreshed.
        val (session, refreshed) = (repo.getUserSession().single() as Either.Right).b

        assertTrue(refreshed)
        assertEquals("new-access", session.accessToken)
        val request = server.takeRequest()
        assertEquals("/refresh-token", request.path)
        // The refresh sends the stored refresh token together with the client id.
        assertEquals("""{"refresh_token":"old-refresh","client_id":13}""", request.body.readUtf8())
        val stored = prefs.getUserSession()!!
        assertEquals("new-refresh", stored.refreshToken)
        // The stored expiry lies after the current time, unlike the 0 saved above.
        assertTrue(stored.expiresIn > Utils.getCurrentTimestamp())
    }

    @Test
    fun aRefusedRefreshComesBackAsTheServersMessage() = runBlocking {
        prefs.saveUserSession(UserSession("old-access", "old-refresh", 0L))
        server.enqueue(MockResponse().setResponseCode(401).setBody(
            """{"http_status":401,"messages":[{"message":"refresh token is not valid","fields":["refresh_token"]}]}"""))

        val error = (repo.getUserSession().single() as Either.Left).a

        assertEquals(401, error.statusCode)
        assertEquals("refresh token is not valid", (error as ErrorHolder.ServerMessage).serverError?.message)
        assertEquals("old-refresh", prefs.getUserSession()!!.refreshToken)
    }
}
