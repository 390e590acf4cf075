/*
 * Tests QuestionViewModel with a real QuestionRepositoryImpl over WebApi, its GraphQL calls
 * answered in queue order by the server of the LocalGraphQl rule. The view model loads the survey
 * as soon as it is built: no test calls a load method, yet the first queued reply is consumed.
 * sendQuestionResult then sends the answers against the loaded survey's id. After a failed load, a
 * send makes no request and leaves progressBar false.
 */
package ir.bratera.bratera.question

import android.content.Context
import android.os.Looper
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.question.data.QuestionRepositoryImpl
import ir.bratera.bratera.question.presentation.viewModel.QuestionViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.type.SurveyQuestionInput
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.LocalGraphQl
import testing.awaitValue
import testing.initChat

/** The vendor survey (questions list): QuestionViewModel loads it, then sends the answers against its id. */
@RunWith(RobolectricTestRunner::class)
class QuestionViewModelTest {
    @get:Rule
    val graphQl = LocalGraphQl()
    /**
     * A getter, so each use reaches the rule's current server.
     */
    private val server get() = graphQl.server
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = UserSessionSharedPrefs(context)

    @Before
    fun setUp() = initChat(context)

    /**
     * Builds a fresh view model per call; creating it starts the survey request, so replies must
     * be queued first.
     */
    private fun viewModel(): QuestionViewModel {
        // the vendor endpoint is not reached on this path
        val vendorEndPoint = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VendorEndPoint::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as VendorEndPoint
        val sessions = UserSessionRepository(AuthFetcher(prefs), VendorFetcher(vendorEndPoint, prefs), prefs)
        return QuestionViewModel(QuestionRepositoryImpl(WebApi(), sessions))
    }

    @Test
    fun theSurveyIsLoadedAndTheAnswersAreSentAgainstItsId() {
        // This vendorId is sent as the vendorId GraphQL variable asserted below.
        prefs.saveUserSession(UserSession("acc").apply { vendorId = "77" })
        // The first reply answers the survey load, the one after it the answer submission.
        server.enqueue(MockResponse().setBody("""{"data":{"vendor_survey":{"__typename":"VendorSurvey","id":"s-9",
            "questions":[{"__typename":"SurveyQuestion","id":"q1","text":"How did you find us?","isMultiSelect":false,
            "options":[{"__typename":"SurveyOption","id":"o1","text":"A friend"},{"__typename":"SurveyOption","id":"o2","text":"Ads"}]}]}}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"setSurveyResult":true}}"""))

        val vm = viewModel()
        val questions = vm.questionsLiveData.awaitValue()

        // The first request is the load; its body carries the stored vendor id as a variable.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"variables\":{\"vendorId\":\"77\"}"))
        assertEquals("How did you find us?", questions.single().text)
        assertEquals(listOf("o1", "o2"), questions.single().options!!.map { it.id })

        // Answers question q1 with option o2.
        vm.sendQuestionResult(listOf(SurveyQuestionInput.builder().id("q1").selectedOptions(listOf("o2")).build()))

        // result gets true once the server replies with setSurveyResult true.
        assertEquals(true, vm.result.awaitValue())
        // The second request is the submission; it carries s-9, the id from the loaded survey, and
        // the chosen option.
        val sent = server.takeRequest().body.readUtf8()
        assertTrue(sent, sent.contains("\"surveyId\":\"s-9\""))
        assertTrue(sent, sent.contains("\"selectedOptions\":[\"o2\"]"))
    }

    @Test
    fun aFailedLoadIsReportedAndNothingIsSent() {
        // Only a 500 reply is queued, so the load fails.
        server.enqueue(MockResponse().setResponseCode(500))

        val vm = viewModel()

        // Blocks until the load failure reaches errorLiveData.
        vm.errorLiveData.awaitValue()
        vm.sendQuestionResult(emptyList())
        // Runs any work posted to the main looper, so a request the send might trigger would
        // already have been made.
        shadowOf(Looper.getMainLooper()).idle()
        // A count of 1 means only the failed load reached the server.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aSendWithNoLoadedSurveyStopsTheSpinner() {
        server.enqueue(MockResponse().setResponseCode(500))

        val vm = viewModel()

        vm.errorLiveData.awaitValue()
        vm.sendQuestionResult(emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        // false means the progress indicator was turned off even though no survey id was
        // available.
        assertEquals(false, vm.progressBar.value)
    }
}
