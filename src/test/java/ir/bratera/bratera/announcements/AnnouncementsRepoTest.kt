package ir.bratera.bratera.announcements

import com.google.gson.Gson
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
import testing.localRetrofit

/**
 * The notification centre's announcements: listing a tab, reading one and reading all, through the repository the
 * announcements screen uses, against a local server that keeps which notifications are read.
 */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsRepoTest {
    private val readAt = mutableMapOf<String, String?>("n1" to null, "n2" to "2026-12-01 10:00:00", "n3" to null)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.startsWith("/api_v1.0/user/notifications/?tab=orders") -> MockResponse().setBody(Gson().toJson(mapOf(
                        "count" to readAt.size,
                        "notifications" to readAt.map { (id, at) ->
                            mapOf("id" to id, "title" to "title $id", "created_at" to "2026-12-14 09:00:00", "read_at" to at)
                        })))
                    path == "/api_v1.0/user/notifications/read_all" && request.method == "POST" -> {
                        readAt.keys.forEach { readAt[it] = "2026-12-15 08:00:00" }
                        MockResponse().setBody("""{"success":true}""")
                    }
                    path.startsWith("/api_v1.0/user/notifications/read/") && request.method == "POST" -> {
                        val id = path.substringAfterLast('/')
                        if (id !in readAt) MockResponse().setResponseCode(404)
                        else { readAt[id] = "2026-12-15 08:00:00"; MockResponse().setBody("""{"success":true}""") }
                    }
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
    private val repo = AnnouncementsRepoImp(
        AnnouncementsDataSource(api, GetAnnouncementsResponseMapper(), GetUnreadAnnouncementsCountResponseMapper(),
            ReadAnnouncementResponseMapper())
    )

    @After
    fun tearDown() = server.shutdown()

    private fun list(readAllMode: Boolean = false) =
        (repo.getAnnouncements("orders", 1, 20, readAllMode).let { runBlocking { it.single() } } as ApiResponse.Success).data.announcements

    @Test
    fun readingOneAndThenAllLeavesNothingUnread() = runBlocking {
        assertEquals(listOf(false, true, false), list().map { it.isRead })
        assertEquals("title n1", list().first().title)
        assertEquals(2, (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data.allUnreadCount)

        val read = repo.readAnnouncement(list().first()).single()
        assertTrue((read as ApiResponse.Success).data.isRead)
        val count = (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data
        assertEquals(1, count.allUnreadCount)
        assertEquals("orders", count.tabsUnreadCount!!.single().tabIdentifier)

        assertTrue(repo.readAllAnnouncements().single() is ApiResponse.Success)
        assertEquals(listOf(true, true, true), list().map { it.isRead })
        assertEquals(0, (repo.getUnreadAnnouncementsCount().single() as ApiResponse.Success).data.allUnreadCount)
    }

    @Test
    fun readAllModeShowsEveryAnnouncementReadWithoutAskingTheServer() {
        assertEquals(listOf(true, true, true), list(readAllMode = true).map { it.isRead })
        assertFalse(list().first().isRead)
    }

    @Test
    fun readingAnUnknownAnnouncementFailsAsNotFound() = runBlocking {
        val gone = list().first().copy(id = "n9")
        val result = repo.readAnnouncement(gone).single()
        assertTrue((result as ApiResponse.Failure).exception is DomainErrorHolder.NotFound)
    }
}
