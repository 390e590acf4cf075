/*
 * Renders the dashboard's AchievementsView inside the legacy main activity and checks which parts
 * of the card show once the achievement arrives. A class rule starts the app once against a local
 * server whose dispatcher answers only the minimal achievements path. A per-test rule from the
 * same AppStart wraps each test. The test builds the card, attaches it and waits on the main
 * thread until the item title is bound, then checks whether the data block and the top bar are
 * visible.
 */
package ir.bratera.bratera.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.achievements.presenter.ui.AchievementsView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The dashboard's achievements card on the older main activity, over a local server whose achievement has a task and
 * no top link.
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.dashboard.achievements"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class AchievementsViewTest {
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            if (request.path.orEmpty().contains("/vendor/achievements/minimal")) MockResponse().setBody(
                """{"data":{"title":"Level 2","top_link":null,"level_is_completed":false,"got_level_award":false,
                   "item":{"icon":"i.svg","title":"Add a product","description":"Two more to go"}}}""")
            else MockResponse().setResponseCode(404).setBody("{}")
        }
    }

    /**
     * The per-test part of the same AppStart the class rule started.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun anAchievementWithoutATopLinkShowsItsTaskWithNoTopBar() = pushedOnLegacyHost(Fragment()) { main ->
        val card = AchievementsView(main).apply { setup() }
        // addContentView adds the card beside the activity's existing content instead of replacing
        // it.
        main.addContentView(card, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Waits until the item title shows the task's title from the answer, which shows the
        // answer has been bound.
        awaitMain { card.findViewById<TextView>(R.id.tvItemTitle).takeIf { it.text.toString() == "Add a product" } }
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.rlData).visibility)
        // top_link is null in the answer, so the top bar is expected to be gone while the data
        // block stays visible.
        assertEquals(View.GONE, card.findViewById<View>(R.id.llTop).visibility)
    }
}
