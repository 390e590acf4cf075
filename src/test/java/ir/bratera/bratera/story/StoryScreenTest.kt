package ir.bratera.bratera.story

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImage
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemHighlightStoryBinding
import ir.bratera.bratera.databinding.ItemStoryBinding
import ir.bratera.bratera.highlight.presentation.ui.fragment.CreateHighlightFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightPreviewFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import ir.bratera.bratera.highlight.presentation.ui.view.MultiProgressBar
import ir.bratera.bratera.story.presentation.ui.fragment.EditStoryFragment
import ir.bratera.bratera.story.presentation.ui.fragment.PhotoEmojiFragment
import ir.bratera.bratera.story.presentation.ui.fragment.StoryFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.ViewType
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag.HashtagDialogFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text.TextEditorDialogFragment
import ir.bratera.bratera.view.MainActivity
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain

/**
 * The seller's stories and highlights (StoryFragment, its view models from the app's Koin modules) in the legacy host:
 * listed, a highlight opened and one made of two stories, a story made in the editor and shared.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["run.storyscreen"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryScreenTest {
    companion object {
        private const val STORY = """{"id":31,"photo":{"id":5,"url":"https://files.example/s31.png"},"like_count":"2",
            "view_count":"9","created_at":"2026-12-15 10:00:00","is_filtered":false,"is_highlighted":true}"""
        private fun story(id: Int) = """{"id":$id,"photo":{"id":${id - 26},"url":"https://files.example/s$id.png"},
            "like_count":"0","view_count":"1","created_at":"2026-12-16 10:00:00","is_filtered":false,"is_highlighted":false}"""

        /** What the server was sent, by path: the uploads and the stories and highlights made. */
        val sent = java.util.concurrent.ConcurrentHashMap<String, String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // GrowthBook's features: highlights switched on (they are off by default)
                request.path!!.startsWith("/api_v2.0/api/features/") -> MockResponse().setBody(
                    """{"status":200,"features":{"story_customer":{"defaultValue":{"enableHighlight":true,"enableLinkView":false}}}}""")
                request.path!!.startsWith("/api_v1.0/my-stories") ->
                    MockResponse().setBody("""{"stories":[{"stories":[$STORY,${story(32)},${story(33)}]}]}""")
                request.path!!.startsWith("/api_v1.0/highlight/my-highlights") -> MockResponse().setBody(
                    """{"highlights":[{"id":7,"rank":1,"title":"Summer","cover":{"id":55,"extra_small":"https://files.example/c.png",
                    "small":"https://files.example/c.png","medium":"https://files.example/c.png","large":"https://files.example/c.png"},
                    "stories":[$STORY]}],"last_rank":1}""")
                // the file host keeps what it is sent and names it by a new id
                request.path == "/api_v1.0/store-file" -> {
                    sent["/api_v1.0/store-file"] = request.body.readUtf8()
                    MockResponse().setBody("""{"data":{"files":[{"id":501,"url":"https://files.example/501.jpg"}]}}""")
                }
                request.path == "/api_v1.0/stories/add" || request.path == "/api_v1.0/highlight/create" -> {
                    sent[request.path!!] = request.body.readUtf8()
                    MockResponse().setBody("""{"status":true,"message":"done"}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * The legacy host with a seller signed in, the highlight feature read; the screen [make] makes (after the App, whose
     * Koin graph its view models come from) pushed as the host's fragments push screens.
     */
    private fun <F : Fragment> hosted(make: () -> F): Pair<ActivityController<MainActivity>, F> {
        sent.clear()
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("story_customer") }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = make()
        host.get().pushFragment(screen)
        awaitMain { screen.view }
        return host to screen
    }

    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        awaitMain { supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T? }

    @Test
    fun storiesAreListedAndAHighlightOpens() {
        val (host, screen) = hosted { StoryFragment() }
        val view = screen.requireView()

        val highlights = view.findViewById<RecyclerView>(R.id.recycler_highlights)
        val stories = view.findViewById<RecyclerView>(R.id.recycler_stories)
        awaitMain { stories.takeIf { it.adapter?.itemCount == 3 } }
        // the first item adds a highlight; the seller's highlight follows it
        awaitMain { highlights.findViewHolderForAdapterPosition(1)?.itemView }
        Screen.screenshot(host.get(), File("target/screens/stories.png"))
        // no story is filtered, no row is being selected: neither the filter notice nor the delete buttons show
        assertFalse(ItemStoryBinding.bind(awaitMain { stories.findViewHolderForAdapterPosition(0) }.itemView).filteredLayout.isShown)
        assertFalse(view.findViewById<View>(R.id.button_delete_all).isShown)
        assertTrue(view.findViewById<View>(R.id.button_create_story).isShown)

        // the preview's progress runs out at once under the test's clock and closes it: held open, as a finger on it would
        host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is HighlightPreviewFragment) v.findViewById<MultiProgressBar>(R.id.progressView).setFinishListener(null)
            }
        }, true)
        highlights.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = host.get().shown<HighlightPreviewFragment>()
        assertEquals("Summer", preview.requireView().findViewById<TextView>(R.id.fragment_story_title_textview).text.toString())
        Screen.screenshot(host.get(), File("target/screens/highlight-preview.png"))
        host.pause().stop().destroy()
    }

    @Test
    fun aHighlightIsMadeOfTwoStories() {
        val (host, screen) = hosted { StoryFragment() }
        val view = screen.requireView()
        val highlights = view.findViewById<RecyclerView>(R.id.recycler_highlights)
        awaitMain { highlights.findViewHolderForAdapterPosition(0)?.itemView }.performClick()

        val select = host.get().shown<HighlightStorySelectFragment>()
        val rows = awaitMain { select.requireView().findViewById<RecyclerView>(R.id.recycler_stories).takeIf { it.adapter?.itemCount == 3 } }
        val create = select.requireView().findViewById<View>(R.id.button_create_story)
        assertFalse(create.isEnabled)
        awaitMain { rows.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        Screen.idleUntil(200)
        awaitMain { rows.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        Screen.idleUntil(200)
        assertTrue(create.isEnabled)
        assertEquals("2", ItemHighlightStoryBinding.bind(awaitMain { rows.findViewHolderForAdapterPosition(2) }.itemView).textStoryNumber.text.toString())
        Screen.screenshot(host.get(), File("target/screens/highlight-select.png"))
        create.performClick()

        // named, its cover as the cropper hands it back, then made
        val made = host.get().shown<CreateHighlightFragment>()
        made.requireView().findViewById<EditText>(R.id.editName).setText("Winter")
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        @Suppress("DEPRECATION")
        made.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("crop.output", Uri.fromFile(cover)))
        Screen.screenshot(host.get(), File("target/screens/highlight-create.png"))
        made.requireView().findViewById<View>(R.id.button_create_story).performClick()
        val body = Gson().fromJson(awaitMain { sent["/api_v1.0/highlight/create"] }, JsonObject::class.java)
        assertEquals("Winter", body["title"].asString)
        assertEquals(501L, body["cover_file_id"].asLong)
        assertEquals(listOf(32, 33), body.getAsJsonArray("story_ids").map { it.asInt })
        host.pause().stop().destroy()
    }

    @Test
    fun aStoryIsMadeWithTextEmojiAndAHashtagAndShared() {
        val app = RuntimeEnvironment.getApplication()
        // granted when the story screen asked for them before its picker
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val picture = File(app.cacheDir, "story.jpg").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(250, 200, 120)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // as the story screen opens the editor with the cropped picture
        val (host, editor) = hosted { EditStoryFragment.getInstance(Uri.parse(picture.path), EditStoryFragment.MediaType.IMAGE) }
        val view = editor.requireView()
        val activity = host.get()

        view.findViewById<View>(R.id.tvDrawText).performClick()
        val text = activity.shown<TextEditorDialogFragment>().requireView()
        text.findViewById<EditText>(R.id.add_text_edit_text).setText("Winter sale")
        text.findViewById<View>(R.id.add_text_done_tv).performClick()

        view.findViewById<View>(R.id.imgDrawEmoji).performClick()
        val sheet = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<PhotoEmojiFragment>().firstOrNull()?.dialog }
        val emojis = awaitMain { sheet.findViewById<RecyclerView>(R.id.rvEmoji)?.takeIf { it.childCount >= 10 } }
        Screen.screenshot(sheet.window!!.decorView, File("target/screens/story-emoji.png"))
        val first = emojis.getChildAt(0).findViewById<TextView>(R.id.txtEmoji)
        assertEquals(String(Character.toChars(0x1F600)), first.text.toString())
        assertTrue(emojis.height > 3 * first.height)
        emojis.getChildAt(0).performClick()

        view.findViewById<View>(R.id.hashtagTextView).performClick()
        val hashtag = activity.shown<HashtagDialogFragment>()
        Screen.idleUntil(200)
        Screen.screenshot(hashtag.dialog!!.window!!.decorView, File("target/screens/story-hashtag.png"))
        hashtag.requireView().findViewById<EditText>(R.id.hashTagEditText).setText("winter")
        hashtag.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        val tag = awaitMain { editor.photoEditor.allHashtags.firstOrNull()?.takeIf { it.isShown && it.width > 0 } }
        assertEquals("winter", tag.findViewById<TextView>(R.id.hashTagTextView).text.toString())
        val editorView = view.findViewById<ViewGroup>(R.id.photoEditorView)
        val added = (0 until editorView.childCount).mapNotNull { editorView.getChildAt(it).tag }
        assertTrue(added.toString(), added.containsAll(listOf(ViewType.TEXT, ViewType.EMOJI, ViewType.HASHTAG)))
        Screen.screenshot(activity, File("target/screens/story-edited.png"))

        view.findViewById<View>(R.id.button_share).performClick()
        val story = Gson().fromJson(awaitMain { sent["/api_v1.0/stories/add"] }, JsonObject::class.java)
        assertTrue(sent.containsKey("/api_v1.0/store-file"))
        assertEquals(501L, story["photo_id"].asLong)
        assertEquals(listOf("#winter"), story.getAsJsonArray("hashtags").map { it.asString })
        host.pause().stop().destroy()
    }
}
