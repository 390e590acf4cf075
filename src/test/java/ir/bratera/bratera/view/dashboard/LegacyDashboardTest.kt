package ir.bratera.bratera.view.dashboard

import android.app.Application
import android.widget.FrameLayout
import ir.bratera.bratera.App
import ir.bratera.bratera.dashboard.components.vendor_event_summary.entity.EventSummary
import ir.bratera.bratera.data.model.dashboard.DashboardData
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.dashboard.model.ItemUI
import ir.bratera.bratera.view.dashboard.vendor_event_summary.view.DashboardEventSummaryView
import ir.bratera.bratera.viewmodel.DashboardViewModel
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.awaitValue
import testing.initChat

/** The older dashboard (job 67): its header from the GraphQL vendor query and its cards from the dashboard host. */
@RunWith(RobolectricTestRunner::class)
class LegacyDashboardTest {

    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server
    private val context = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // reading the stored session hands it to the chat module, which must be set up first
        initChat(context)
        App.context = context
        UserSessionSharedPrefs(context).saveUserSession(UserSession("acc").apply { vendorId = "77" })
    }

    @Test
    fun headerDataOfTheSessionVendorIsReadWithItsOnboardingSteps() {
        server.enqueue(MockResponse().setBody("""{"data":{
            "result":{"__typename":"Vendor","vendorId":"77","name":"Rose shop","identifier":"rose","hasSmsContract":true,
              "smsLimit":40,"status":{"__typename":"Status","id":"2989","title":"New"},"unreadNotificationsCount":3,
              "totalSalesCount":{"__typename":"Count","value":12},
              "owner":{"__typename":"User","id":"5","name":"Sara","unseenMessageCount":2}},
            "checkJourneyStatus":{"__typename":"Journey","onBoarded":false,"vendorOnBoard":{"__typename":"Steps",
              "addYourFirstProduct":true,"completeVendorInfo":false,
              "reward":{"__typename":"Reward","state":1,"coupon":{"__typename":"Coupon","title":"10% off","code":"WELCOME"}}}}}}"""))

        val viewModel = DashboardViewModel(context)
        val result = viewModel.dashboardData.awaitValue()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("getDashboardData") && body.contains("\"vendorId\":\"77\""))
        assertEquals("Bearer acc", request.getHeader("Authorization"))
        assertNull(result.exception)
        val data = result.data!!
        assertEquals("Rose shop", data.vendorName)
        assertEquals(12, data.vendorSalesCount)
        assertEquals(3, data.unreadNotificationsCount)
        assertEquals(2, data.unseenMessagesCount)
        assertFalse(data.isOnboarded)
        assertTrue(data.onboardingSteps.addYourFirstProduct())
        assertFalse(data.onboardingSteps.completeVendorInfo())
        assertEquals("WELCOME", data.onboardingSteps.rewardCouponCode)
        // a new vendor's status: the new-vendor warning, not the inactive one
        assertTrue(viewModel.shouldShowNewVendorWarning(data))
        assertFalse(viewModel.shouldShowInactiveVendorWarning(data))
    }

    @Test
    fun cardsAreParsedByTheirUiAndShownByTheAdapter() {
        server.enqueue(MockResponse().setBody("""{"tabs":{},"meta":{"cursor":null,"last_rank":"2"},"items":[
            {"name":"events","title":"Today","ui":"vertical_order_info","rank":1,
             "result":[{"id":1,"metadata":{"count":3,"title":"New orders","icon":"i.svg"}}]},
            {"name":"unknown","title":"Later","ui":"something_new","rank":2,"result":[]}]}"""))

        val items = DashboardViewModel(context).getExploreData(10, 0).awaitValue()

        assertEquals("/api_v1.0/vendor/dashboard/dashboard?limit=10&offset=0", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertNull(items.exception)
        val cards = items.data!!
        assertEquals(listOf(ItemUI.VENDOR_EVENT_SUMMARY, null), cards.map { it.ui })
        assertEquals("New orders", (cards[0].content!![0] as EventSummary).metadata?.title)
        // a card of an unknown ui keeps no content
        assertNull(cards[1].content)

        val listener = object : DashboardAdapter.Listener {
            override fun onSliderClick(metadata: ir.bratera.bratera.view.dashboard.slider.entity.Metadata, position: Int) {}
            override fun onVendorScoreMoreInfoClick() {}
            override fun onEventSummaryClick(url: String?) {}
            override fun onChartDateChange(index: Int, startDate: String?, endDate: String?) {}
            override fun onTrendPostsItemClick() {}
            override fun onTrendPostsClick() {}
            override fun logTrackingEvent(eventName: String?) {}
            override fun onReferralSendInviteLinkClick() {}
            override fun onReferralSeeInvitationPageClick() {}
        }
        val activity = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val adapter = DashboardAdapter(listener, activity, activity.supportFragmentManager, false)
        adapter.setData(cards, DashboardData(null, null, null, null, null, null, "Rose shop", null, "2989", 0, 0, null, 0, 0,
            false, false, true, null, false, 0, null, null, null, null, false))
        assertEquals(2, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.itemView is DashboardEventSummaryView)
        assertEquals(-1, adapter.getItemViewType(1))
    }
}
