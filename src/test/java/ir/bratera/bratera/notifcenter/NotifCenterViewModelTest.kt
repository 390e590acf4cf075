/*
 * Runs NotifCenterViewModel against the LocalGraphQl rule's MockWebServer. Each dispatcher routes
 * by whether the request body names getNotifications: those queries get notification pages and
 * every other query gets an empty result. The first test checks the first page, the unread count,
 * the empty notices and the limit and offset that were sent. The second serves 31 notifications by
 * offset and limit and fills a NotificationsAdapter with the first page. It then binds the
 * adapter's trailing loading row, whose listener asks the view model for the next page.
 * App.context is set before each view model is made.
 */
package ir.bratera.bratera.notifcenter

import android.widget.FrameLayout
import com.google.gson.JsonParser
import ir.bratera.bratera.App
import ir.bratera.bratera.notifcenter.presentation.ui.adapter.NotificationsAdapter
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
    /**
     * The dispatcher records bodies on the server's threads while the test reads them on its own,
     * hence a thread-safe list.
     */
    private val queries = CopyOnWriteArrayList<String>()

    @Test
    fun loadsTheFirstPageOfNotificationsAndReportsNoNotices() {
        graphQl.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 drains the body, so it is read once, recorded and then reused.
                val body = request.body.readUtf8().also { queries += it }
                return MockResponse().setBody(if (body.contains("getNotifications")) NOTIFICATIONS else NO_NOTICES)
            }
        }
        // the view model reads the feature flags' prefs through the app's context
        App.context = RuntimeEnvironment.getApplication()
        val viewModel = NotifCenterViewModel(RuntimeEnvironment.getApplication())

        // awaitValue with a predicate skips the Loading values and returns the first settled
        // state.
        val page = viewModel.notifications.awaitValue { it !is NotifCenterUiState.Loading }
        assertTrue(page is NotifCenterUiState.Success.Reload)
        assertEquals(listOf("n1", "n2"), page.data!!.map { it.id })
        assertEquals("https://bratera.example/sale", page.data!![0].metaData!!.link)
        // The unreadCount of 1 in the NOTIFICATIONS reply.
        assertEquals(1, viewModel.notificationsCount.awaitValue())
        // Notices get the totalCount 0 reply and settle as Empty.
        assertTrue(viewModel.notices.awaitValue { it !is NotifCenterUiState.Loading } is NotifCenterUiState.Empty)

        // The GraphQL body is a JSON object whose variables carry the paging; the first page asks
        // for 30 from offset 0.
        val variables = JsonParser.parseString(queries.first { it.contains("getNotifications") }).asJsonObject["variables"].asJsonObject
        assertEquals(30, variables["limit"].asInt)
        assertEquals(0, variables["offset"].asInt)
    }

    @Test
    fun aFullPageShowsEveryNotificationAndTheNextPageFollowsIt() {
        // 31 notifications, served by offset and limit
        val all = (1..31).map { notification("n$it", null) }
        graphQl.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                if (!body.contains("getNotifications")) return MockResponse().setBody(NO_NOTICES)
                val variables = JsonParser.parseString(body).asJsonObject["variables"].asJsonObject
                // Pages by the request's own variables: offset 0 with limit 30 gives n1 to n30,
                // and offset 30 with limit 15 gives only n31.
                val page = all.drop(variables["offset"].asInt).take(variables["limit"].asInt)
                return MockResponse().setBody("""{"data":{"result":{"__typename":"Notifications","totalCount":31,"notifications":[
                    ${page.joinToString(",")}]},"unreadCount":{"__typename":"Count","count":0}}}""")
            }
        }
        App.context = RuntimeEnvironment.getApplication()
        val viewModel = NotifCenterViewModel(RuntimeEnvironment.getApplication())
        val first = viewModel.notifications.awaitValue { it !is NotifCenterUiState.Loading }

        // the list as NotificationsFragment fills and pages it: each of the first 30 is a row, the loading row after them
        val adapter = NotificationsAdapter()
        adapter.setNotifications(first.data!!.toMutableList())
        adapter.onLoadMoreListener = object : NotificationsAdapter.OnLoadMoreListener {
            override fun onLoadMore(offset: Int) {
                // Limit and offset are set on the view model before the load is asked for, using
                // the offset the adapter passes.
                viewModel.notifLimit.value = 15
                viewModel.notifOffset.value = offset
                viewModel.loadNotifications()
            }
        }
        // Each of the 30 rows has row 0's view type, so none of them is drawn as anything else.
        assertEquals(List(30) { adapter.getItemViewType(0) }, List(30) { adapter.getItemViewType(it) })
        // The loading row follows the 30 notifications, at the last position.
        val loading = adapter.itemCount - 1
        // Creating and binding the loading row's holder is what fires onLoadMore.
        adapter.onBindViewHolder(adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(loading)), loading)
        // Waits past the earlier Reload value for the LoadMore state of the second request.
        val next = viewModel.notifications.awaitValue { it is NotifCenterUiState.Success.LoadMore }
        // Offset 30 leaves only the 31st notification to serve.
        assertEquals(listOf("n31"), next.data!!.map { it.id })
    }

    private companion object {
        /**
         * A null link is written as JSON null and any other as a quoted string, e.g. "link":null
         * for n2.
         */
        fun notification(id: String, link: String?) = """{"__typename":"Notification","createdAt":"2026-12-01 10:00","id":"$id",
            "message":"Message $id","metaData":{"__typename":"MetaData","deepLink":null,"link":${link?.let { "\"$it\"" }},"text":null},
            "readAt":null,"source":{"__typename":"Source","id":"1","title":"Bratera"},
            "status":{"__typename":"Status","id":"2","title":"sent"},"title":"Title $id","type":"link"}"""

        /**
         * Two notifications, the first with a link and the second without, and one unread.
         */
        val NOTIFICATIONS = """{"data":{"result":{"__typename":"Notifications","totalCount":2,"notifications":[
            ${notification("n1", "https://bratera.example/sale")},${notification("n2", null)}]},
            "unreadCount":{"__typename":"Count","count":1}}}"""

        const val NO_NOTICES = """{"data":{"result":{"__typename":"Notifications","totalCount":0,"notifications":[]},
            "unreadCount":{"__typename":"Count","count":0}}}"""
    }
}
