package ir.bratera.bratera.viewmodel.referral

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import com.bratera.app.network.BaseHosts
import ir.bratera.bratera.common.base.ApolloClientHolder
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.Utils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.initChat

/** The older referral screen loads the seller's referral data and builds the invite link from it. */
@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {

    private val server = MockWebServer()
    private val host = BaseHosts.apiHost
    private val bodies = java.util.Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                bodies.add(request.getHeader("Authorization") + " " + body)
                return if (body.contains("referralData {"))
                    MockResponse().setBody("""{"data":{"result":{"hasSmsContract":false,"smsLimit":0,
                        "totalReferredUsersCount":2,"username":"sara_shop","hashedUserId":"h-9"}}}""")
                else MockResponse().setBody("""{"errors":[{"message":"not a vendor"}],"data":null}""")
            }
        }
        server.start()
        BaseHosts.apiHost = server.url("/").toString().trimEnd('/')
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        initChat(RuntimeEnvironment.getApplication())
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
            .saveUserSession(UserSession("tok", "ref", Utils.getCurrentTimestamp() + 3600).apply { hashId = "h-9" })
    }

    @After
    fun tearDown() {
        server.shutdown()
        BaseHosts.apiHost = host
        ApolloClientHolder.apolloClient = null
        ApolloClientHolder.apolloClientWithToken = null
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun <T> await(live: LiveData<T>): T {
        val latch = CountDownLatch(1)
        var value: T? = null
        live.observeForever { value = it; latch.countDown() }
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return value!!
    }

    @Test
    fun referralDataIsAskedWithTheSessionTokenAndGivesTheUsernameInviteLink() {
        val viewModel = ReferralViewModel(RuntimeEnvironment.getApplication())

        val referral = await(viewModel.referralDataLiveData)
        val vendor = await(viewModel.vendorReferralDataLiveData)

        assertEquals("sara_shop", referral.data!!.username)
        assertEquals(2, referral.data!!.totalReferredUsersCount)
        // the vendor query failed, so only the referral data made the link, from the username
        assertTrue(vendor.hasException())
        assertEquals("https://market.example/@sara_shop/invite-growth", viewModel.referralLink)
        assertTrue(bodies.toString(), bodies.any { it.startsWith("Bearer tok ") && it.contains("query getReferralData") })
    }
}
