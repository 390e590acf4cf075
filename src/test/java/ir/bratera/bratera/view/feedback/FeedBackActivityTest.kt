package ir.bratera.bratera.view.feedback

import android.os.Looper
import android.view.View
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
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.LocalGraphQl
import testing.awaitMain
import testing.initChat

/** The feedback survey (job 28): its subjects come from the survey query and the chosen one is sent with the message. */
@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {

    @get:Rule
    val graphQl = LocalGraphQl()
    private val server = graphQl.server

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        initChat(context)
        App.context = context
        UserSessionSharedPrefs(context).saveUserSession(UserSession("acc").apply { vendorId = "77" })
    }

    @Test
    fun theChosenSubjectIsSentWithTheMessage() {
        server.enqueue(MockResponse().setBody("""{"data":{"survey":{"__typename":"Survey","questions":[{"__typename":"Question",
            "options":[{"__typename":"Option","id":"11","text":"Payments"},{"__typename":"Option","id":"12","text":"Orders"}]}]}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"result":true}}"""))

        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.feedback_spinner)
        // the hint row and the two subjects
        awaitMain { spinner.adapter?.takeIf { it.count == 3 } }
        assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8().contains("getSurvey"))
        // the pictures part sits in its container
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.feedback_pictures_fragment) is FeedbackPictureFragment)

        // a short message is refused before anything is sent
        spinner.setSelection(2)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.message).setText("too short")
        activity.findViewById<View>(R.id.send_button).performClick()
        assertEquals(activity.getString(R.string.input_failed), ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.message).setText("The payment page does not open")
        activity.findViewById<View>(R.id.send_button).performClick()

        val body = server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()
        assertTrue(body, body.contains("setSurvey") && body.contains("\"optionID\":[\"12\"]") &&
            body.contains("The payment page does not open"))
        awaitMain { activity.isFinishing.takeIf { it } }
    }
}
