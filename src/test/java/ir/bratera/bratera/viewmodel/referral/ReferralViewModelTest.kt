/*
 * A Robolectric test that points ReferralViewModel at a local GraphQL server. The server answers
 * the referral query with fixed data and every other query with an error. The test waits for both
 * LiveData posts, then checks the invite link and the Authorization header that the saved session
 * supplied.
 */
package ir.bratera.bratera.viewmodel.referral

import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.Utils
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.InstantLiveData
import testing.LocalGraphQl
import testing.awaitMain
import testing.awaitPosted
import testing.initChat

/** The older referral screen loads the seller's referral data and builds the invite link from it. */
@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {

    @get:Rule
    val graphQl = LocalGraphQl()

    @get:Rule
    val instantLiveData = InstantLiveData()

    /**
     * Synchronized because the server's dispatcher adds entries on its own thread while the test
     * reads the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        graphQl.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body buffer can be read only once, so it is read here and reused for both
                // the log entry and the routing check.
                val body = request.body.readUtf8()
                requests.add(request.getHeader("Authorization") + " " + body)
                // Only the referral query gets data; the vendor referral query, like any other,
                // gets a GraphQL error with null data.
                return if (body.contains("referralData {"))
                    MockResponse().setBody("""{"data":{"result":{"hasSmsContract":false,"smsLimit":0,
                        "totalReferredUsersCount":2,"username":"sara_shop","hashedUserId":"h-9"}}}""")
                else MockResponse().setBody("""{"errors":[{"message":"not a vendor"}],"data":null}""")
            }
        }
        initChat(RuntimeEnvironment.getApplication())
        // The token "tok" saved here is what later shows up as "Bearer tok" in the recorded
        // headers; the session's expiry is set 3600 past the current timestamp.
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
            .saveUserSession(UserSession("tok", "ref", Utils.getCurrentTimestamp() + 3600).apply { hashId = "h-9" })
    }

    @Test
    fun referralDataIsAskedWithTheSessionTokenAndGivesTheUsernameInviteLink() {
        // The view model starts both loads on construction, and the test calls nothing else before
        // waiting.
        val viewModel = ReferralViewModel(RuntimeEnvironment.getApplication())

        val referral = viewModel.referralDataLiveData.awaitPosted()
        val vendor = viewModel.vendorReferralDataLiveData.awaitPosted()

        assertEquals("sara_shop", referral.data!!.username)
        assertEquals(2, referral.data!!.totalReferredUsersCount)
        // the vendor query failed, so only the referral data made the link, from the username
        assertTrue(vendor.hasException())
        assertEquals("https://market.example/@sara_shop/invite-growth", awaitMain { viewModel.referralLink })
        assertTrue(requests.toString(), requests.any { it.startsWith("Bearer tok ") && it.contains("query getReferralData") })
    }
}
