/*
 * Checks the announcements repository against a MockWebServer whose dispatcher keeps each
 * notification's read state in one map, so listing, reading one, reading all and the unread count
 * all see each other's changes. The repository is built from AnnouncementsDataSource, its three
 * mappers and a Retrofit service aimed at that server. A second class drives the announcements
 * screen over the stub backend. It lists the seeded seller's notices with their tab count, reads
 * all of them from the toolbar's options sheet, then pushes a fresh screen to see them stay read.
 */
package ir.bratera.bratera.announcements

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.announcements.presenter.ui.AnnouncementsFragment
import ir.bratera.bratera.announcements.presenter.ui.AnnouncementsMoreOptionsBottomSheet
import ir.bratera.bratera.view.widget.HorizontalSelectableTabsView
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsApiService
import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsDataSource
import ir.bratera.bratera.announcements.data.remote.map.GetAnnouncementsResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.GetUnreadAnnouncementsCountResponseMapper
import ir.bratera.bratera.announcements.data.remote.map.ReadAnnouncementResponseMapper
import ir.bratera.bratera.announcements.data.repo.AnnouncementsRepoImp
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.localRetrofit
import testing.pushedOnStandIn
import testing.screenshots
import testing.tap

/**
 * The notification centre's announcements: listing a tab, reading one and reading all, through the repository the
 * announcements screen uses, against a local server that keeps which notifications are read.
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsRepoTest {
    /**
     * Keys are notification ids in insertion order (mutableMapOf keeps it), and a null value means
     * unread. So the first listing maps to false, true, false and the unread count starts at 2 (n1
     * and n3). JUnit builds a new instance for each test, so every test starts from this same
     * state.
     */
    private val readAt = mutableMapOf<String, String?>("n1" to null, "n2" to "2026-12-01 10:00:00", "n3" to null)
    /**
     * The server is started in its own initializer, so it is already listening when the Retrofit
     * service below is built from it.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Only the orders tab is served, and startsWith lets any page and size query
                    // follow the tab. The count is the map's size (3), and each item's read_at is
                    // read from the map at request time.
                    path.startsWith("/api_v1.0/user/notifications/?tab=orders") -> MockResponse().setBody(Gson().toJson(mapOf(
                        "count" to readAt.size,
                        "notifications" to readAt.map { (id, at) ->
                            mapOf("id" to id, "title" to "title $id", "created_at" to "2026-12-14 09:00:00", "read_at" to at)
                        })))
                    // Only a POST counts. It marks every id read, so a later listing is all true
                    // and the unread count drops to 0.
                    path == "/api_v1.0/user/notifications/read_all" && request.method == "POST" -> {
                        readAt.keys.forEach { readAt[it] = "2026-12-15 08:00:00" }
                        MockResponse().setBody("""{"success":true}""")
                    }
                    // The id is the last path segment; an id missing from the map gets a 404,
                    // which the last repository test expects to surface as NotFound.
                    path.startsWith("/api_v1.0/user/notifications/read/") && request.method == "POST" -> {
                        val id = path.substringAfterLast('/')
                        if (id !in readAt) MockResponse().setResponseCode(404)
                        else { readAt[id] = "2026-12-15 08:00:00"; MockResponse().setBody("""{"success":true}""") }
                    }
                    // Both the total and the orders tab count the null entries. Orders is the only
                    // tab listed, which is why tabsUnreadCount can be read with single().
                    path == "/api_v1.0/user/notifications/un_read_count" ->
                        MockResponse().setBody("""{"count":${readAt.values.count { it == null }},"tabs_unread_count":{"orders":${readAt.values.count { it == null }}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        start()
    }

    // The endpoints name absolute https URLs; every host goes to the local server.
    private val api = server.localRetrofit().create(AnnouncementsApiService::class.java)
    /**
     * The same mapper set the app's data source takes, so responses go through the real mapping
     * into domain models.
     */
    private val repo = AnnouncementsRepoImp(
        AnnouncementsDataSource(api, GetAnnouncementsResponseMapper(), GetUnreadAnnouncementsCountResponseMapper(),
            ReadAnnouncementResponseMapper())
    )

    /**
     * Each test's server is shut down here, since every instance starts its own.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Fetches page 1 of 20 from the orders tab. single() collects the flow and requires exactly
     * one emission, and the cast throws if that emission is a failure. readAllMode is passed
     * through to the repository unchanged.
     */
    private fun list(readAllMode: Boolean = false) =
        (repo.getAnnouncements("orders", 1, 20, readAllMode).let { runBlocking { it.single() } } as ApiResponse.Success).data.announcements

    @Test
    fun readingOneAndThenAllLeavesNothingUnread() = runBlocking {
        // Order follows the map: n1 unread, n2 read, n3 unread.
        assertEquals(listOf(false, true, false), list().map { it.isRead })
        assertEquals("title n1", list().first().title)
        assertEquals(2, (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data.allUnreadCount)

        // The first item is n1, so after reading it only n3 is unread and the count goes from 2 to
        // 1.
        val read = repo.readAnnouncement(list().first()).single()
        assertTrue((read as ApiResponse.Success).data.isRead)
        val count = (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data
        assertEquals(1, count.allUnreadCount)
        assertEquals("orders", count.tabsUnreadCount!!.single().tabIdentifier)

        // After read-all the server marks all three read, and both the listing and the count
        // reflect it.
        assertTrue(repo.readAllAnnouncements().single() is ApiResponse.Success)
        assertEquals(listOf(true, true, true), list().map { it.isRead })
        assertEquals(0, (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data.allUnreadCount)
    }

    /**
     * With readAllMode every item comes back read. The plain listing that follows still shows n1
     * unread, so the server's state was not changed by it.
     */
    @Test
    fun readAllModeShowsEveryAnnouncementReadWithoutAskingTheServer() {
        assertEquals(listOf(true, true, true), list(readAllMode = true).map { it.isRead })
        assertFalse(list().first().isRead)
    }

    @Test
    fun readingAnUnknownAnnouncementFailsAsNotFound() = runBlocking {
        // The copy keeps every other field and only changes the id to one the map lacks, so the
        // read request gets the dispatcher's 404.
        val gone = list().first().copy(id = "n9")
        val result = repo.readAnnouncement(gone).single()
        assertTrue((result as ApiResponse.Failure).exception is DomainErrorHolder.NotFound)
    }
}

/**
 * The announcements screen, pushed on the older host as its code opens it (no menu opens it), over the stand-in: the
 * seeded seller's notifications and notices listed unread with their count, and read all from the toolbar's menu kept.
 */
@Config(instrumentedPackages = ["stub.backend", "run.announcements"], qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnouncementsScreenTest : OnStubBackend() {
    @Test
    fun theSellersAnnouncementsAreListedAndReadAllClearsTheirUnreadCount() {
        // The backend's state is read once so the expected row title can be built from its first
        // order's id.
        val state = appStart.backend.state
        val order = state.orders.values.first()
        pushedOnStandIn(appStart.backend, AnnouncementsFragment()) { main ->
            /** The screen shown last, once its list has its [rows] rows: their titles and whether each is marked unread. */
            fun shown(rows: Int) = awaitMain { main.supportFragmentManager.fragments.lastOrNull { it is AnnouncementsFragment && it.isResumed }?.view
                ?.takeIf { it.findViewById<RecyclerView>(R.id.recyclerview).childCount == rows } }
            // Reads only the children the RecyclerView has attached. For each it pairs the title
            // with whether the unread dot is shown.
            fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
                .map { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it.findViewById<View>(R.id.ivDot).isShown }
            // the first tab (all): the order's payment, then the shop's opening, both unread, counted on the tab
            val screen = shown(2)
            // The tab view is kept so later waits can watch its current tab's unread count change.
            val tabs = screen.findViewById<HorizontalSelectableTabsView>(R.id.tabsView)
            assertEquals(listOf("New order ${order.id}" to true, "Your shop is open" to true), screen.findViewById<RecyclerView>(R.id.recyclerview).rows())
            // The count arrives apart from the list, so it is waited for rather than read at once.
            assertTrue(Screen.idleUntil { tabs.currentTab?.unreadCount == 2 })
            // A short idle lets layout settle before the screenshot.
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "announcements-stand-in")
            // read all, from the toolbar's menu
            tap(screen.findViewById<View>(R.id.toolbarAnnouncements).findViewById(R.id.ivMore))
            // The options sheet is a child of the fragment, so it is looked up in that fragment's
            // own childFragmentManager.
            val fragment = main.supportFragmentManager.fragments.last { it is AnnouncementsFragment }
            val sheet = awaitMain { fragment.childFragmentManager.fragments.filterIsInstance<AnnouncementsMoreOptionsBottomSheet>().firstOrNull()?.view }
            Screen.idleUntil(300)
            screenshots(sheet.rootView, "announcements-more-options")
            // The tap goes to the item's root layout, which takes the click, rather than to the
            // item view itself.
            tap(sheet.findViewById<View>(R.id.itemReadAll).findViewById(R.id.contraintRoot))
            assertTrue(Screen.idleUntil { tabs.currentTab?.unreadCount == 0 })
            // opened again: both read, and none counted unread
            ViewModelProvider(main)[MainViewModel::class.java].pushFragment(AnnouncementsFragment())
            Screen.idleUntil(1500)
            val again = shown(2)
            // Only the dots are compared; the titles were already checked on the first screen.
            assertEquals(listOf(false, false), again.findViewById<RecyclerView>(R.id.recyclerview).rows().map { it.second })
            assertEquals(0, again.findViewById<HorizontalSelectableTabsView>(R.id.tabsView).currentTab?.unreadCount)
        }
    }
}
