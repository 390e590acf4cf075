/*
 * Tests SignupJourneyViewModel.setVendorSignUpJourneyStateQuestions, which sends the GraphQL
 * mutation marking the SURVEY step. The view model is built from real repositories, with a
 * VendorFetcher whose Retrofit client points at the LocalGraphQl server. Its result LiveData holds
 * either the mutation's data or an exception: a true reply gives data true with no exception, and
 * an HTTP 500 gives a non-null exception.
 */
package ir.bratera.bratera.question

import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.LocalGraphQl
import testing.awaitValue
import testing.localRetrofit

/** Leaving the seller survey (QuestionsActivity, answered or skipped) marks the sign-up journey's SURVEY step as passed. */
@RunWith(RobolectricTestRunner::class)
class SurveyJourneyStepTest {
    @get:Rule
    val graphQl = LocalGraphQl()
    private val server get() = graphQl.server

    private fun viewModel(): SignupJourneyViewModel {
        val prefs = UserSessionSharedPrefs(RuntimeEnvironment.getApplication())
        // The vendor endpoint is served by the same local server as the GraphQL calls.
        val fetcher = VendorFetcher(server.localRetrofit().create(VendorEndPoint::class.java), prefs)
        return SignupJourneyViewModel(FeatureFlagsRepository(), UserSessionRepository(AuthFetcher(prefs), fetcher, prefs),
            VendorRepository(fetcher, prefs))
    }

    @Test
    fun theSurveyStepIsSentAsPassed() {
        server.enqueue(MockResponse().setBody("""{"data":{"setVendorSignUpJourneyState":true}}"""))

        // awaitValue blocks until the LiveData emits its first result.
        val result = viewModel().setVendorSignUpJourneyStateQuestions().awaitValue()

        assertFalse(result.hasException())
        assertEquals(true, result.data)
        val sent = server.takeRequest().body.readUtf8()
        // \$ keeps Kotlin from treating $state as a template, so the match is on the literal
        // GraphQL variable.
        assertTrue(sent, sent.contains("setVendorSignUpJourneyState(state: \$state"))
        // The step is sent as the state variable, the string SURVEY.
        assertTrue(sent, sent.contains("\"variables\":{\"state\":\"SURVEY\"}"))
    }

    @Test
    fun aServerErrorComesBackAsTheException() {
        // Only a 500 is queued, so the mutation fails.
        server.enqueue(MockResponse().setResponseCode(500))

        val result = viewModel().setVendorSignUpJourneyStateQuestions().awaitValue()

        assertNotNull(result.exception)
    }
}
