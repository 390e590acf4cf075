/*
 * Builds SpamReportViewModel from the chat's Koin graph after initVendorChat, with the session and
 * Retrofit overridden so that the report goes to a MockWebServer. send() fires one report for user
 * 42 and polls until a sent row or an error row shows. Each test queues its reply first and then
 * checks the single row; on success it also checks the request.
 */
package com.bratera.chat.spam_report

import android.os.Looper
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.di.KoinContext
import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.localRetrofit
import testing.chatSession
import testing.initVendorChat

/**
 * Spam report job: SpamReportViewModel, built from the chat's own Koin graph, sends the report of a
 * user to the report server and shows the sent row, or an error row with retry.
 */
@RunWith(RobolectricTestRunner::class)
class SpamReportViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The server is started before the module is built, so localRetrofit can use the server's
        // URL.
        server.start()
        val app = RuntimeEnvironment.getApplication()
        initVendorChat(app)
        // The report server is named by an absolute URL; send it to the local server.
        KoinContext.koinApp.allowOverride(true)
        KoinContext.koinApp.modules(module {
            single<ChatUserSessionProvider> { chatSession(1L, "Bearer token-1") }
            single {
                // The test expects the path /api_v1.0/report rather than one under /v1/, so the
                // report call does not build on this base path.
                server.localRetrofit("/v1/")
            }
        })
    }

    @After
    fun tearDown() = server.shutdown()

    private fun send(): SpamReportViewModel {
        val viewModel = KoinContext.koinApp.koin.get<SpamReportViewModel>()
        viewModel.sendIntent(SpamReportIntent.SendSpamClicked(42L))
        // Polls up to 200 times, idling the looper and sleeping 25 ms each time. It returns the
        // view model even if no row came, in which case the caller's cast fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.spamRows.any { it is SpamReportRow.ReportSent || it is SpamReportRow.Error }) return viewModel
            Thread.sleep(25)
        }
        return viewModel
    }

    @Test
    fun reportIsSentAndTheSentRowShown() {
        server.enqueue(MockResponse().setBody("""{"data":{"title":"ثبت شد","message":"ممنون"}}"""))

        val row = send().uiState.value.spamRows.single() as SpamReportRow.ReportSent

        assertEquals("ثبت شد", row.sendReportUIModel.title)
        assertEquals("ممنون", row.sendReportUIModel.comment)
        val request = server.takeRequest()
        assertEquals("/api_v1.0/report", request.path)
        val body = request.body.readUtf8()
        // The trailing comma checks that reason is exactly 5 and not a longer number that starts
        // with 5.
        assertTrue(body, body.contains("\"entity_id\":42") && body.contains("\"reason\":5,"))
    }

    @Test
    fun aServerErrorShowsAnErrorRowWithRetry() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))

        val row = send().uiState.value.spamRows.single() as SpamReportRow.Error

        assertTrue((row.rowError as ErrorMessageUIModel.WithString).tryAgainIsEnabled)
    }
}
