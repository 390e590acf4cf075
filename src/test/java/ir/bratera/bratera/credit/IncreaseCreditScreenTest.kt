/*
 * Runs the wallet's top-up flow in Robolectric twice: once over a mock server whose lambda answers
 * each request by path, and once over the stub backend's shared state. Both tests follow the same
 * order. They wait for App.bankItemsForCredit to be filled, push ShowCreditFragment on the legacy
 * host, and write the user's hashId into the stored session. Then they tap the wallet's top-up
 * button, pick an amount chip, wait for the payable amount to show it, and press Pay. Each ends by
 * checking the URL of the activity Pay starts, which carries a gateway id, the amount in rials
 * (the toman figure times ten) and the user's hashId.
 */
package ir.bratera.bratera.credit

import android.content.Intent
import ir.bratera.bratera.App
import ir.bratera.bratera.Screen
import ir.bratera.bratera.credit.presentation.ui.fragment.IncreaseCreditFragment
import ir.bratera.bratera.credit.presentation.ui.fragment.ShowCreditFragment
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.FragmentIncreaseCreditNewBinding
import ir.bratera.bratera.databinding.FragmentShowCreditAccountBinding
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stub.backend.Session
import testing.AppStart
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnLegacyHost
import testing.screenshots

/**
 * The wallet's top-up (job 65) as the wallet screen opens it, the wallet pushed through the older main activity's
 * MainViewModel, over a local server that serves the balance and the top-up gateways (a feature flag): the 200,000
 * toman chip paid through the first gateway.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.credit.topup"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class IncreaseCreditScreenTest {
    /**
     * The class rule starts the app once for all tests in the class. The lambda is the server's
     * only handler, so any path it does not match gets a 404 with an empty JSON object.
     */
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // Serves the feature flag holding the gateway list. The first entry's id, 7, is
                // the id that appears after "credit/" in the payment URL asserted below.
                request.path!!.startsWith("/api_v2.0/api/features/") -> MockResponse().setBody("""{"status":200,"features":{
                    "bank_gateway_list_for_charge_credit":{"defaultValue":[{"id":7,"title":"Bank"},{"id":8,"title":"Other bank"}],"rules":[]}}}""")
                // Answers the wallet screen's balance request with fixed totals, so the screen has
                // data to render before the top-up button is tapped.
                request.path == "/public/balance" -> MockResponse().setBody("""{"total":500000,"non_cash":200000}""")
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun aTopUpOpensItsGateway() {
        val app = RuntimeEnvironment.getApplication() as App
        // Polls until the gateway list taken from the feature flag is present on App. Pay needs a
        // gateway to build its URL from, so this wait comes before the screen is pushed.
        awaitMain { App.bankItemsForCredit }
        // Everything in the block runs with the legacy host activity as main. All fragment lookups
        // below go through its supportFragmentManager.
        pushedOnLegacyHost(ShowCreditFragment.newInstance()) { main ->
            fun shot(name: String) {
                // Idles 300 ms so pending layout and animations settle before the decor view is
                // captured.
                Screen.idleUntil(300)
                screenshots(main.window.decorView, "credit-$name")
            }
            // Rewrites the saved session with hashId "u3", which is the last path segment the
            // payment URL must carry. The !! requires a session to exist already by this point.
            UserSessionSharedPrefs(app).run { saveUserSession(getUserSession()!!.apply { hashId = "u3" }) }
            // awaitMain repeats the lookup until the fragment is attached and has a view. That
            // view is the wallet layout bound on the next lines.
            val wallet = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ShowCreditFragment>().firstOrNull()?.view }
            shot("wallet")
            // Tapping the wallet's top-up button makes the host show IncreaseCreditFragment, whose
            // view is awaited next.
            FragmentShowCreditAccountBinding.bind(wallet).showCreditIncreaseCredit.performClick()
            val topUp = FragmentIncreaseCreditNewBinding.bind(
                awaitMain { main.supportFragmentManager.fragments.filterIsInstance<IncreaseCreditFragment>().firstOrNull()?.view })

            // Picks the 200,000 toman chip.
            topUp.increaseCredit200000Value.performClick()
            // takeIf returns null until the label reads "200,000", so awaitMain keeps polling. The
            // assert then compares the value it finally returned.
            assertEquals("200,000", awaitMain { topUp.increaseCreditPayableAmountValue.text.toString().takeIf { it == "200,000" } })
            shot("top-up")
            // Pay is pressed only after the amount is shown, so the URL is built from the picked
            // chip and not from an earlier value.
            topUp.increaseCreditPayBtn.performClick()
            // the gateway's page for 2,000,000 rials, in the browser
            val started = awaitMain { shadowOf(main).nextStartedActivity }
            // If the started intent wraps another in EXTRA_INTENT, as a chooser does, the inner
            // intent's data is checked; otherwise the started intent's own. Trace: the 200,000
            // toman chip becomes 2000000 rials in the path, gateway 7 comes from the flag, and u3
            // from the session.
            assertEquals("https://api.shop.example/payment/credit/7/do/2000000/u3?callback=account/credit/payment/result/app",
                (started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started).dataString)
        }
    }
}

/** The wallet's top-up over the stand-in backend, whose flags give the gateway and the limits: Pay opens its payment page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["run.credit.topup.standin"], qualifiers = "w411dp-h891dp")
class TopUpOnStandInTest : OnStubBackend() {
    /**
     * Same flow as above, with the gateway list, limits and user all coming from the stub backend
     * instead of a path-matching server.
     */
    @Test
    fun payOpensThePaymentPageOfTheStandInsGateway() {
        val app = RuntimeEnvironment.getApplication() as App
        // The backend's state is shared with the thread serving requests. Every read or write of
        // it below is wrapped in synchronized(state).
        val state = appStart.backend.state
        val seller = synchronized(state) {
            // Signs the seeded seller in by adding a session with access token "acc" and expiry
            // Long.MAX_VALUE, so the session never lapses during the test.
            state.userByMobile("09120000001")!!.also { state.sessions += Session(it.id, "acc", "ref", Long.MAX_VALUE) }
        }
        // Waits for the gateway list, here read from the stub backend's flags, before the wallet
        // is pushed.
        awaitMain { App.bankItemsForCredit }
        pushedOnLegacyHost(ShowCreditFragment.newInstance()) { main ->
            UserSessionSharedPrefs(app).run { saveUserSession(getUserSession()!!.apply { hashId = seller.hashId }) }
            val wallet = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ShowCreditFragment>().firstOrNull()?.view }
            FragmentShowCreditAccountBinding.bind(wallet).showCreditIncreaseCredit.performClick()
            val topUp = FragmentIncreaseCreditNewBinding.bind(
                awaitMain { main.supportFragmentManager.fragments.filterIsInstance<IncreaseCreditFragment>().firstOrNull()?.view })
            // the served limits: 10,000 to 5,000,000 toman
            assertTrue(topUp.increaseCreditLimitsInfo.text.toString(), "5,000,000" in topUp.increaseCreditLimitsInfo.text.toString())
            // Picks the 300,000 toman chip; the next line waits for the payable label to show it.
            topUp.increaseCredit300000Value.performClick()
            awaitMain { topUp.increaseCreditPayableAmountValue.text.toString().takeIf { it == "300,000" } }
            Screen.idleUntil(300)
            screenshots(main.window.decorView, "credit-top-up-standin")
            // Pay is pressed only after the label has caught up, as in the test above.
            topUp.increaseCreditPayBtn.performClick()
            val started = awaitMain { shadowOf(main).nextStartedActivity }
            // Trace: gateway 1 is the first gateway from the stub backend's flags, 300,000 toman
            // becomes 3000000 rials, and the path ends in the seeded seller's hashId.
            assertEquals("https://api.shop.example/payment/credit/1/do/3000000/${seller.hashId}?callback=account/credit/payment/result/app",
                (started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: started).dataString)
        }
    }
}
