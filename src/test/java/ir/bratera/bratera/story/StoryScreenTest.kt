package ir.bratera.bratera.story

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightPreviewFragment
import ir.bratera.bratera.story.presentation.ui.fragment.StoryFragment
import ir.bratera.bratera.view.MainActivity
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain

/** The seller's stories and highlights (StoryFragment, its view models from the app's Koin modules) in the legacy host. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["run.storyscreen"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryScreenTest {
    companion object {
        private const val STORY = """{"id":31,"photo":{"id":5,"url":"https://files.example/s31.png"},"like_count":"2",
            "view_count":"9","created_at":"2026-12-15 10:00:00","is_filtered":false,"is_highlighted":true}"""

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // GrowthBook's features: highlights switched on (they are off by default)
                request.path!!.startsWith("/api_v2.0/api/features/") -> MockResponse().setBody(
                    """{"status":200,"features":{"story_customer":{"defaultValue":{"enableHighlight":true,"enableLinkView":false}}}}""")
                request.path!!.startsWith("/api_v1.0/my-stories") ->
                    MockResponse().setBody("""{"stories":[{"stories":[$STORY]}]}""")
                request.path!!.startsWith("/api_v1.0/highlight/my-highlights") -> MockResponse().setBody(
                    """{"highlights":[{"id":7,"rank":1,"title":"Summer","stories":[$STORY]}],"last_rank":1}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun storiesAreListedAndAHighlightOpens() {
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("story_customer") }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = StoryFragment()
        host.get().pushFragment(screen)
        val view = awaitMain { screen.view }

        val highlights = view.findViewById<RecyclerView>(R.id.recycler_highlights)
        awaitMain { view.findViewById<RecyclerView>(R.id.recycler_stories).adapter?.itemCount?.takeIf { it > 0 } }
        // the first item adds a highlight; the seller's highlight follows it
        awaitMain { highlights.findViewHolderForAdapterPosition(1)?.itemView }
        Screen.screenshot(host.get(), File("target/screens/stories.png"))

        highlights.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = awaitMain { host.get().supportFragmentManager.fragments.lastOrNull { it is HighlightPreviewFragment && it.view != null } }
        Screen.screenshot(host.get(), File("target/screens/highlight-preview.png"))
        assertEquals(HighlightPreviewFragment::class.java, preview.javaClass)
        host.pause().stop().destroy()
    }
}
