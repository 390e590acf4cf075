package ir.bratera.bratera.notifcenter

import com.google.gson.JsonParser
import ir.bratera.bratera.App
import ir.bratera.bratera.notifcenter.presentation.util.NotifCenterUiState
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModel
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.awaitValue
import java.util.concurrent.CopyOnWriteArrayList

/** The notification centre loading its first page of notifications and notices through WebApi against a local server. */
@RunWith(RobolectricTestRunner::class)
class NotifCenterViewModelTest {
    @get:Rule
    val graphQl = LocalGraphQl()
    private val queries = CopyOnWriteArrayList<String>()

    @Test
    fun loadsTheFirstPageOfNotificationsAndReportsNoNotices() {
        graphQl.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { queries += it }
                return MockResponse().setBody(if (body.contains("getNotifications")) NOTIFICATIONS else NO_NOTICES)
            }
        }
        // the view model reads the feature flags' prefs through the app's context
        App.context = RuntimeEnvironment.getApplication()
        val viewModel = NotifCenterViewModel(RuntimeEnvironment.getApplication())

        val page = viewModel.notifications.awaitValue { it !is NotifCenterUiState.Loading }
        assertTrue(page is NotifCenterUiState.Success.Reload)
        assertEquals(listOf("n1", "n2"), page.data!!.map { it.id })
        assertEquals("https://bratera.example/sale", page.data!![0].metaData!!.link)
        assertEquals(1, viewModel.notificationsCount.awaitValue())
        assertTrue(viewModel.notices.awaitValue { it !is NotifCenterUiState.Loading } is NotifCenterUiState.Empty)

        val variables = JsonParser.parseString(queries.first { it.contains("getNotifications") }).asJsonObject["variables"].asJsonObject
        assertEquals(30, variables["limit"].asInt)
        assertEquals(0, variables["offset"].asInt)
    }

    private companion object {
        fun notification(id: String, link: String?) = """{"__typename":"Notification","createdAt":"2026-12-01 10:00","id":"$id",
            "message":"Message $id","metaData":{"__typename":"MetaData","deepLink":null,"link":${link?.let { "\"$it\"" }},"text":null},
            "readAt":null,"source":{"__typename":"Source","id":"1","title":"Bratera"},
            "status":{"__typename":"Status","id":"2","title":"sent"},"title":"Title $id","type":"link"}"""

        val NOTIFICATIONS = """{"data":{"result":{"__typename":"Notifications","totalCount":2,"notifications":[
            ${notification("n1", "https://bratera.example/sale")},${notification("n2", null)}]},
            "unreadCount":{"__typename":"Count","count":1}}}"""

        const val NO_NOTICES = """{"data":{"result":{"__typename":"Notifications","totalCount":0,"notifications":[]},
            "unreadCount":{"__typename":"Count","count":0}}}"""
    }
}
