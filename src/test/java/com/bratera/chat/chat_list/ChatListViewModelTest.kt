/*
 * A single `MockWebServer` routes requests by path prefix and records every request it receives.
 * The chat's shared `KoinContext` graph is pointed at that server by overriding the session
 * provider and `Retrofit`. Each test builds `ChatListViewModel` straight from the graph and then
 * waits by idling the main looper and polling. The server, the request log and the served page
 * live in the companion, so they outlive each test instance: `setUp` resets the log and the page,
 * and the server and overrides are set up only once.
 */
package com.bratera.chat.chat_list

import android.os.Looper
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.chat_list.presentation.ChatListFragment
import com.bratera.chat.chat_list.presentation.ChatListViewModel
import com.bratera.chat.chat_list.presentation.action.ChatListUiAction
import com.bratera.chat.chat_list.presentation.adapter.ChatListItem
import com.bratera.chat.chat_list.presentation.state.ChatListViewState
import com.bratera.chat.di.KoinContext
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testing.localClient
import testing.chatSession
import testing.initVendorChat

/**
 * Chat list job: the chat's own Koin graph (BrateraChat.init, KoinContext) loads one page of chats
 * and their contacts from the server into ChatListViewModel, through the Room cache, as rows.
 */
@RunWith(RobolectricTestRunner::class)
class ChatListViewModelTest {
    /**
     * This page holds a single private chat with contact 5, 2 unseen messages and a text last
     * message. One chat is fewer than the `limit` of 30 the list asks for.
     */
    private val page = """{"data":[{"id":11,"chatType":"PRIVATE","contact":{"id":5,"name":"Ali","hashId":"u5"},
        "lastMessage":{"id":100,"chatId":11,"messageType":"TEXT","message":{"text":"salam"},"sender":{"id":5},
        "createdAt":"2026-12-14 10:00:00"},"unseenMessageCount":2,"markedAsUnread":false,
        "updatedAt":"2026-12-14 10:00:00"}]}"""

    @Before
    fun setUp() {
        // The dispatcher appends to `requests` on the server's thread, so clearing it must hold
        // the same lock.
        synchronized(requests) { requests.clear() }
        // The page is restored here because `anEmptyPageEndsTheListWithAMessage` swaps it. The
        // dispatcher reads `chatsJson` on each request, so a swap takes effect without restarting
        // the server.
        chatsJson = page
        // The chat's Koin graph and its singletons live as long as the class loader, as in the app
        if (started) return
        started = true
        // Any path outside the three known prefixes gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                val path = request.path.orEmpty()
                return when {
                    path.startsWith("/api_v1.0/chat/latest") -> MockResponse().setBody(chatsJson)
                    // The contact details answer for user 5, the contact id in the chat page.
                    path.startsWith("/api_v1.0/entity/details") -> MockResponse().setBody(
                        """{"data":[{"user":{"id":5,"name":"Ali","hashId":"u5","userType":"DEFAULT",
                        "avatar":{"id":1,"url":"http://img/ali.png"}}}]}"""
                    )
                    path.startsWith("/v2/user/unseen_messages/count") -> MockResponse().setBody("""{"unseenMessagesCount":2}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // A `MockWebServer` can be started only once. It is never shut down here; it lives as long
        // as the companion.
        server.start()
        val app = RuntimeEnvironment.getApplication()
        initVendorChat(app)
        // The chat's servers are named by absolute URLs; send them all to the local server.
        val client = server.localClient()
        // Overrides must be allowed, or the module below could not replace the graph's own session
        // provider and `Retrofit`.
        KoinContext.koinApp.allowOverride(true)
        KoinContext.koinApp.modules(module {
            // The `Authorization` header checked in `chatListIsLoadedIntoRows` comes from this
            // session.
            single<ChatUserSessionProvider> { chatSession(1L, "Bearer token-1") }
            single {
                Retrofit.Builder().baseUrl(server.url("/v1/")).client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                    .build()
            }
        })
    }

    /**
     * JUnit builds a new instance for each test, so anything that must persist across tests is
     * kept here.
     */
    companion object {
        val server = MockWebServer()
        val requests = mutableListOf<RecordedRequest>()
        var chatsJson = ""
        var started = false
    }

    /**
     * Each `get()` resolves one constructor argument by its type from the graph.
     */
    private fun viewModel(): ChatListViewModel = with(KoinContext.koinApp.koin) {
        ChatListViewModel(get(), get(), get(), get(), get(), get())
    }

    /**
     * This polls up to 200 times, 25 ms apart, for about 5 s. On timeout it returns without
     * failing, and the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun chatListIsLoadedIntoRows() {
        val viewModel = viewModel()

        viewModel.updateChatList(true)
        waitFor { viewModel.state.value.chats.isNotEmpty() }

        // `single()` fails if the page produced more than one row. The cast expects the `PRIVATE`
        // chat type to map to `ChatListItem.Private`.
        val row = viewModel.state.value.chats.single() as ChatListItem.Private
        assertEquals(11L, row.chat.id)
        assertEquals("Ali", row.chat.title)
        assertEquals(5L, row.chat.user.id)
        assertEquals(2, row.chat.unseenMessageCount)
        assertEquals("salam", row.chat.lastMessageDomain?.text)
        val sent = synchronized(requests) { requests.toList() }
        val page = sent.first { it.path!!.startsWith("/api_v1.0/chat/latest") }
        assertEquals("Bearer token-1", page.getHeader("Authorization"))
        // A limit of 30 and an offset of 0 show this was the first page.
        assertEquals("30", page.requestUrl!!.queryParameter("limit"))
        assertEquals("0", page.requestUrl!!.queryParameter("offset"))
        // Reading the body consumes the recorded buffer, so it is read only once. The details
        // request must name the page's contact ids as user entities.
        val details = sent.first { it.path!!.startsWith("/api_v1.0/entity/details") }.body.readUtf8()
        assertTrue(details, details.contains("\"entity_type\":\"user\"") && details.contains("\"entity_ids\":[5]"))
    }

    @Test
    fun anEmptyPageEndsTheListWithAMessage() {
        // This is set after `setUp`, so the page request in this test is answered with an empty
        // list.
        chatsJson = """{"data":[]}"""
        val viewModel = viewModel()
        // `observeForever` keeps the LiveData active without a lifecycle owner. `peekContent`
        // reads the event without marking it handled.
        var failed: ChatListViewState.FailedToFetchChatList? = null
        viewModel.viewStateLiveData.observeForever { event ->
            (event.peekContent() as? ChatListViewState.FailedToFetchChatList)?.let { failed = it }
        }

        viewModel.updateChatList(true)
        waitFor { failed != null }

        // The server answered successfully, so the failure text comes from the view model rather
        // than from a server error body.
        assertEquals("انتهای کانالــهــا", failed!!.error!!.error.messages[0].text)
        assertTrue(viewModel.state.value.chats.isEmpty())
    }

    @Test
    fun aShortPageAsksForNoNextPage() {
        val viewModel = viewModel()
        viewModel.updateChatList(true)
        waitFor { viewModel.state.value.chats.isNotEmpty() }
        // The first load's follow-up requests are left to finish first, so a late one is not
        // counted after the log is cleared.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }      // the first load's requests settle
        synchronized(requests) { requests.clear() }

        // the one row laid out, all of it in sight (the list reports a scroll after each layout)
        viewModel.accept(ChatListUiAction.Scroll(1, 0, 1))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

        // The one row is fewer than the limit of 30, so a scroll that shows all of it must not
        // fetch another page.
        assertTrue(synchronized(requests) { requests.none { it.path!!.startsWith("/api_v1.0/chat/latest") } })
    }

    @Test
    fun chatListFragmentShowsTheRows() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before `setup()` because the fragment's Material views need a
        // MaterialComponents theme when they are inflated.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        val fragment = ChatListFragment()
        // `commitNow` attaches the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.binding.rvChatList
        // The loop runs at most 200 rounds. Each round moves the clock 50 ms, then forces a
        // 1080×1920 measure and layout so the list binds its rows, and it stops once the contact's
        // name appears.
        for (i in 0 until 200) {
            // Frames (and so the list's layout) only come when the paused main looper's clock moves
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            if (texts(list).contains("Ali")) break
            Thread.sleep(25)
        }

        // The count and texts are captured before the screen is destroyed, because the assertions
        // run after it.
        val count = fragment.binding.rvChatList.adapter!!.itemCount
        val shown = texts(fragment.binding.rvChatList)
        // The screen's work must end with it: later tests idle the same main looper.
        controller.pause().stop().destroy()
        assertEquals(1, count)
        assertTrue(shown.toString(), shown.contains("Ali") && shown.contains("salam"))
    }

    /**
     * This collects the text of every `TextView` under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
