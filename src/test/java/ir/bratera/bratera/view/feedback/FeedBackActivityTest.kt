package ir.bratera.bratera.view.feedback

import android.os.Looper
import android.widget.EditText
import android.widget.Spinner
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain

/** The feedback screen: the seller picks a subject of the survey, writes and sends; the answer closes the screen. */
@RunWith(RobolectricTestRunner::class)
// The manifest's App (the screen is a Hilt entry point), in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.feedback"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class FeedBackActivityTest {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            when {
                body.contains("query getSurvey") -> MockResponse().setBody("""{"data":{"survey":{"__typename":"Survey",
                    "questions":[{"__typename":"SurveyQuestion","options":[{"__typename":"SurveyOption","id":"4","text":"Orders"},
                    {"__typename":"SurveyOption","id":"5","text":"Payments"}]}]}}}""")
                body.contains("mutation setSurvey") -> MockResponse().setBody("""{"data":{"result":true}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun sendsTheChosenSubjectAndTextAndCloses() {
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L))
        val controller = Robolectric.buildActivity(FeedBackActivity::class.java).setup()
        val activity = controller.get()
        val subject = activity.findViewById<Spinner>(R.id.feedback_spinner)
        // the subjects come from the survey; row 0 is the hint, so the second subject is row 2
        awaitMain { subject.adapter?.count?.takeIf { it == 3 } }
        subject.setSelection(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.message).setText("  Payouts come late  ")

        activity.findViewById<android.view.View>(R.id.send_button).performClick()

        awaitMain { activity.isFinishing.takeIf { it } }
        val sent = generateSequence { appStart.backend.takeRequest(0, TimeUnit.SECONDS) }
            .first { it.body.clone().readUtf8().contains("mutation setSurvey") }
        assertEquals("Bearer acc", sent.getHeader("Authorization"))
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains("\"optionID\":[\"5\"]") && body.contains("\"userMessage\":\"Payouts come late\""))
        controller.pause().stop().destroy()
    }
}
