/*
 * Drives AuthFetcher's callback-based OTP requests, asking for a code and then signing in with it,
 * against the SharedRetrofitServer rule's local server. Each test enqueues canned responses in the
 * order the calls are made. awaitCallback turns each callback into a returned value, and the
 * recorded requests are then read back to check their paths and JSON bodies. A good sign-in is
 * judged by the tokens stored in UserSessionSharedPrefs, and a 422 by its Validation error with
 * nothing stored.
 */
package ir.bratera.bratera.auth.data

import android.content.Context
import ir.bratera.bratera.auth.data.model.OtpLoginRequestModel
import ir.bratera.bratera.auth.data.model.OtpLoginResponseModel
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.awaitCallback
import testing.initChat
import testing.SharedRetrofitServer

/** The sign-in steps' OTP job (AuthFetcher: ask for a code, sign in with it) against a local server. */
@RunWith(RobolectricTestRunner::class)
class AuthFetcherOtpTest {
    // The auth endpoints name absolute https URLs: the shared client sends every host to the local server.
    @get:Rule
    val sharedRetrofit = SharedRetrofitServer()
    /**
     * A getter, so the server is taken from the rule at each use rather than when the instance is
     * built.
     */
    private val server get() = sharedRetrofit.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(context)
    /**
     * The fetcher writes the session through these prefs, and the asserts read it back from the
     * same object.
     */
    private val fetcher = AuthFetcher(prefs)

    @Before
    fun setUp() {
        // reading the stored session hands it to the chat module, which must be set up first
        initChat(context)
    }

    @Test
    fun aTextedCodeSignsInAndStoresTheSession() {
        // The server answers in enqueue order: the first body goes to the code request, the second
        // to the login. This holds because awaitCallback finishes each call before the next one
        // starts.
        server.enqueue(MockResponse().setBody("""{"message":"sent"}"""))
        server.enqueue(MockResponse().setBody(
            """{"user":{"id":7,"hash_id":"u7"},"token":{"token_type":"Bearer","access_token":"acc","refresh_token":"ref","expires_in":"3600"}}"""))

        val sent = awaitCallback<DataWrapper<Boolean>> { done -> fetcher.requestOtpCode("09120000000") { done(it) } }
        val signedIn = awaitCallback<DataWrapper<OtpLoginResponseModel>> { done -> fetcher.requestOtpLogin(OtpLoginRequestModel("09120000000", AuthFetcher.CLIENT_ID, "12345")) { done(it) } }

        assertEquals(true, sent.data)
        // takeRequest returns requests in the order they arrived, matching the two enqueued
        // responses.
        val codeRequest = server.takeRequest()
        assertEquals("/otp-request", codeRequest.path)
        assertEquals("""{"mobile":"09120000000","client_id":13}""", codeRequest.body.readUtf8())
        val loginRequest = server.takeRequest()
        assertEquals("/otp-login", loginRequest.path)
        // The login body repeats the mobile and client id from the code request and adds the typed
        // code.
        assertEquals("""{"mobile":"09120000000","client_id":13,"otp_code":"12345"}""", loginRequest.body.readUtf8())
        assertNull(signedIn.exception)
        // Both tokens come from the response's token object, so a stored session shows the login
        // response was mapped and saved.
        assertEquals("acc", prefs.getUserSession()!!.accessToken)
        assertEquals("ref", prefs.getUserSession()!!.refreshToken)
    }

    @Test
    fun aWrongCodeComesBackAsAValidationError() {
        server.enqueue(MockResponse().setResponseCode(422).setBody(
            """{"http_status":422,"messages":[{"code":1,"fields":["otp_code"],"message":"wrong code"}]}"""))

        val result = awaitCallback<DataWrapper<OtpLoginResponseModel>> { done -> fetcher.requestOtpLogin(OtpLoginRequestModel("09120000000", AuthFetcher.CLIENT_ID, "00000")) { done(it) } }

        // The cast fails the test if the 422 was mapped to any other error type. The messages
        // array turns into errorList.
        val error = result.exception as DomainErrorHolder.Validation
        assertEquals("wrong code", error.errorList.single().message)
        // A refused code leaves no session behind.
        assertNull(prefs.getUserSession())
    }
}
