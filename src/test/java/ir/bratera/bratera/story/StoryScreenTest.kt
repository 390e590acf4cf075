/*
 * Drives the seller's story and highlight screens inside MainActivity under Robolectric, against a
 * mock web server whose dispatcher answers from the companion's mutable story list and highlight
 * map. hosted resets that state and the recorded request bodies, writes the picture every story
 * points at, saves a session, waits for the highlight flag and then pushes the screen. Each test
 * taps views, waits through awaitMain and checks two things: what the screens show, and the bodies
 * the app sent, read back from `sent` by path. Delete and edit calls change the server state, so a
 * list read again afterwards shows the new counts.
 */
package ir.bratera.bratera.story

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.theartofdev.edmodo.cropper.CropImage
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.BottomSheetDeleteStoryBinding
import ir.bratera.bratera.databinding.FragmentShowStoryBinding
import ir.bratera.bratera.databinding.ItemHighlightBinding
import ir.bratera.bratera.databinding.ItemHighlightStoryBinding
import ir.bratera.bratera.databinding.ItemStoryBinding
import ir.bratera.bratera.highlight.presentation.ui.fragment.CreateHighlightFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.EditHighlightFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightPreviewFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import ir.bratera.bratera.highlight.presentation.ui.view.MultiProgressBar
import ir.bratera.bratera.story.data.mapper.ProductMapper
import ir.bratera.bratera.story.data.remote.entity.ProductResponse
import ir.bratera.bratera.story.presentation.ui.fragment.EditStoryFragment
import ir.bratera.bratera.story.presentation.ui.fragment.PhotoEmojiFragment
import ir.bratera.bratera.story.presentation.ui.fragment.ShowStoryFragment
import ir.bratera.bratera.story.presentation.ui.fragment.StoryFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.ViewType
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag.HashtagDialogFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text.TextEditorDialogFragment
import ir.bratera.bratera.view.MainActivity
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import testing.recreatedWith
import testing.screenshots
import testing.sheet
import testing.tap

/**
 * The seller's stories and highlights (StoryFragment, its view models from the app's Koin modules) in the legacy host:
 * listed, a highlight opened and one made of two stories, a story made in the editor and shared, a story viewed with its
 * details, deleted and added to a highlight and a highlight edited and deleted through their option sheets (tapped).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["run.storyscreen"])
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryScreenTest {
    /**
     * Shared by every test in the class and by the dispatcher, which answers requests away from
     * the test's thread; this is why the collections are concurrent ones.
     */
    companion object {
        /** The server's stories and highlights (id to title): the sheets' calls delete and change them; [hosted] seeds them. */
        val stories = java.util.concurrent.CopyOnWriteArrayList<Int>()
        /**
         * Highlight id to title. Pages are built in id order, so a highlight's rank is its
         * position among the ids and not the id itself.
         */
        val highlights = java.util.concurrent.ConcurrentHashMap<Int, String>()
        /** The stories' picture: a file that [hosted] writes. */
        @Volatile var picture = ""
        /**
         * A getter, so each response is stamped when it is built: three hours before now, in local
         * time and this pattern. The viewer's created-time text is therefore never empty.
         */
        private val threeHoursAgo get() = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() - 3 * 3_600_000L))
        /**
         * Most numbers are derived from the id. For id 32 this gives photo id 6, like_count "2"
         * and view_count "12", which are the counts the viewer test expects for the second row.
         * Only story 31 is marked highlighted.
         */
        private fun story(id: Int) = """{"id":$id,"photo":{"id":${id - 26},"url":"$picture"},"like_count":"${id - 30}",
            "view_count":"${id - 20}","created_at":"$threeHoursAgo","is_filtered":false,"is_highlighted":${id == 31},
            "user":{"name":"Sara","avatar":{"small":"$picture"},"vendor":{"title":"Sara's crafts"}},"hashtags":[{"id":1,"hashtag":"#sale"}],
            "metadata":{"story":{"width":1080,"height":1920},"hashtag":{"xpos":120,"ypos":1200,"width":300,"height":110,"rotation":0}}}"""

        /** What the server was sent, by path: the uploads, the stories and highlights made, changed and deleted. */
        val sent = java.util.concurrent.ConcurrentHashMap<String, String>()

        /**
         * One server for the whole class. The lambda runs once per request and picks its answer by
         * path and method.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val path = request.path!!
            // The body can be read only once, so it is read here before any branch. Only non-GET
            // bodies are recorded, and a later call to the same path overwrites the earlier one.
            val body = request.body.readUtf8()
            if (request.method != "GET") sent[path] = body
            // The common success reply for calls that make, change or delete something.
            val done = MockResponse().setBody("""{"status":true,"message":"done"}""")
            when {
                // GrowthBook's features: highlights switched on (they are off by default)
                path.startsWith("/api_v2.0/api/features/") -> MockResponse().setBody(
                    """{"status":200,"features":{"story_customer":{"defaultValue":{"enableHighlight":true,"enableLinkView":false}}}}""")
                // Every current story, in list order, inside a single group. A delete therefore
                // shows on the next read.
                path.startsWith("/api_v1.0/my-stories") ->
                    MockResponse().setBody("""{"stories":[{"stories":[${stories.joinToString(",") { story(it) }}]}]}""")
                // a page of highlights: those ranked after last_rank (the first page with 0)
                path.startsWith("/api_v1.0/highlight/my-highlights") -> {
                    // A missing last_rank counts as 0, the first page.
                    val after = request.requestUrl!!.queryParameter("last_rank")?.toInt() ?: 0
                    // Example: with {7: "Summer"} and last_rank 0, the page holds highlight 7 with
                    // rank 1. With last_rank 1 the page is empty. last_rank is always replied as
                    // the map's size, so the request after a full page returns nothing more.
                    val page = highlights.entries.sortedBy { it.key }.withIndex().filter { it.index + 1 > after }
                    MockResponse().setBody("""{"highlights":[${page.joinToString(",") { (i, h) -> """{"id":${h.key},"rank":${i + 1},
                        "title":"${h.value}","cover":{"id":55,"extra_small":"$picture","small":"$picture","medium":"$picture",
                        "large":"$picture"},"stories":[${story(31)}]}""" }}],"last_rank":${highlights.size}}""")
                }
                // the file host keeps what it is sent and names it by a new id
                path == "/api_v1.0/store-file" ->
                    MockResponse().setBody("""{"data":{"files":[{"id":501,"url":"https://files.example/501.jpg"}]}}""")
                // Both calls are accepted without changing the state, so a highlight made here is
                // never listed afterwards.
                path == "/api_v1.0/stories/add" || path == "/api_v1.0/highlight/create" -> done
                // The id is the last path segment. Kotlin's remove on a list of Int removes by
                // element, so deleting /api_v1.0/stories/32 from [31, 32, 33] leaves [31, 33].
                request.method == "DELETE" && path.startsWith("/api_v1.0/stories/") ->
                    done.also { stories.remove(path.substringAfterLast('/').toInt()) }
                // Deleting highlight 7 empties the map, so the next page lists no highlights.
                request.method == "DELETE" && path.startsWith("/api_v1.0/highlight/remove/") ->
                    done.also { highlights.remove(path.substringAfterLast('/').toInt()) }
                // The sent title replaces the stored one, so the list read again shows the new
                // name.
                path.startsWith("/api_v1.0/highlight/edit/") ->
                    done.also { highlights[path.substringAfterLast('/').toInt()] = Gson().fromJson(body, JsonObject::class.java)["title"].asString }
                // Accepted without changing the state; the test checks only the recorded body.
                path.startsWith("/api_v1.0/highlight/add-stories/") -> done
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * The per-test part of the class rule, applied around each test.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * The legacy host with a seller signed in, the highlight feature read; the screen [make] makes (after the App, whose
     * Koin graph its view models come from) pushed as the host's fragments push screens.
     */
    private fun <F : Fragment> hosted(make: () -> F): Pair<ActivityController<MainActivity>, F> {
        // Every test starts from the same state: no recorded bodies, stories 31, 32 and 33, and
        // highlight 7 named "Summer".
        sent.clear()
        stories.apply { clear(); addAll(listOf(31, 32, 33)) }
        highlights.apply { clear(); put(7, "Summer") }
        // The App is created lazily, and fetching it here is what creates it, together with its
        // Koin graph, before any screen asks for a view model.
        val app = RuntimeEnvironment.getApplication() as App
        // A solid-colour 90×160 JPEG in the cache. Its file URI becomes each story's photo, each
        // avatar and each highlight cover, so every image loads from disk.
        picture = Uri.fromFile(File(app.cacheDir, "story-shown.jpg").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 170, 220)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }).toString()
        // Saved before the activity is built, so the host starts signed in as user "1".
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        // Waits until GrowthBook holds the feature that the dispatcher serves with enableHighlight
        // true. Without it the screen would not show highlights.
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("story_customer") }
        // setup() carries the activity through create, start and resume.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The screen is made only after the App exists, because its view models come from the
        // App's Koin graph.
        val screen = make()
        // Pushed the way the host's own fragments push screens.
        host.get().pushFragment(screen)
        // The fragment transaction runs asynchronously, so the test polls until the screen's view
        // exists.
        awaitMain { screen.view }
        return host to screen
    }

    /**
     * The newest fragment of type T that has a view, polled through awaitMain until there is one.
     * A screen still being pushed is skipped until its view exists.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        awaitMain { supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T? }

    /** The highlight preview's progress runs out at once under the test's clock and closes it: held open, as a finger on it would. */
    private fun holdPreviewsOpen(host: MainActivity) =
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Registered as recursive (the true flag), so the callback also sees previews added by
            // child fragment managers.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // Clearing the progress bar's finish listener means the preview no longer closes
                // itself when its progress ends.
                if (f is HighlightPreviewFragment) v.findViewById<MultiProgressBar>(R.id.progressView).setFinishListener(null)
            }
        }, true)

    /** The sheet that this screen shows now, laid out (an options sheet, then the sheet that one opens). */
    private inline fun <reified S : DialogFragment> Fragment.sheet(): S = awaitMain {
        // The last matching sheet is taken because an options sheet opens a second sheet on the
        // same manager. Requiring a showing dialog and a measured width means screenshots and taps
        // always hit a laid-out sheet.
        childFragmentManager.fragments.lastOrNull { it is S && it.dialog?.isShowing == true && (it.view?.width ?: 0) > 0 } as S?
    }

    /** Taps the item [id] of the sheet [S] that [screen] shows, first drawn as `<name>` at both sizes. */
    private inline fun <reified S : DialogFragment> tapInSheet(screen: Fragment, id: Int, name: String) {
        // Waits for the sheet before drawing or tapping it.
        val sheet = screen.sheet<S>()
        // The whole dialog window is drawn, not just the sheet's content view.
        screenshots(sheet.dialog!!.window!!.decorView, name)
        // requireView throws if the sheet has no view. The sheet() wait above has already ensured
        // it has one.
        tap(sheet.requireView().findViewById(id))
    }

    @Test
    fun storiesAreListedAndAHighlightOpens() {
        // A fresh StoryFragment over the seeded state: three stories and one highlight.
        val (host, screen) = hosted { StoryFragment() }
        val view = screen.requireView()

        // Position 0 of this list is the add-highlight item and position 1 is highlight 7.
        val highlights = view.findViewById<RecyclerView>(R.id.recycler_highlights)
        val stories = view.findViewById<RecyclerView>(R.id.recycler_stories)
        // Waits until all three seeded stories are bound.
        awaitMain { stories.takeIf { it.adapter?.itemCount == 3 } }
        // the first item adds a highlight; the seller's highlight follows it
        awaitMain { highlights.findViewHolderForAdapterPosition(1)?.itemView }
        // Taken once the highlight row has been bound as well, so both lists appear in the image.
        Screen.screenshot(host.get(), File("target/screens/stories.png"))
        // no story is filtered, no row is being selected: neither the filter notice nor the delete buttons show
        assertFalse(ItemStoryBinding.bind(awaitMain { stories.findViewHolderForAdapterPosition(0) }.itemView).filteredLayout.isShown)
        // Delete-all shows only while rows are selected.
        assertFalse(view.findViewById<View>(R.id.button_delete_all).isShown)
        // The create-story button shows when no rows are selected.
        assertTrue(view.findViewById<View>(R.id.button_create_story).isShown)

        // Must be registered before the tap, so it catches the preview's view as that view is
        // created.
        holdPreviewsOpen(host.get())
        // Position 1 is highlight 7.
        highlights.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val preview = host.get().shown<HighlightPreviewFragment>()
        // The preview's title comes from the highlight's title in the page the dispatcher served.
        assertEquals("Summer", preview.requireView().findViewById<TextView>(R.id.fragment_story_title_textview).text.toString())
        Screen.screenshot(host.get(), File("target/screens/highlight-preview.png"))
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aHighlightIsMadeOfTwoStories() {
        // The same seeded list as the first test.
        val (host, screen) = hosted { StoryFragment() }
        val view = screen.requireView()
        val highlights = view.findViewById<RecyclerView>(R.id.recycler_highlights)
        // Position 0 is the add-highlight item, which opens the story picker.
        awaitMain { highlights.findViewHolderForAdapterPosition(0)?.itemView }.performClick()

        // The picker screen, found once its view exists.
        val select = host.get().shown<HighlightStorySelectFragment>()
        // The picker lists the same three stories.
        val rows = awaitMain { select.requireView().findViewById<RecyclerView>(R.id.recycler_stories).takeIf { it.adapter?.itemCount == 3 } }
        val create = select.requireView().findViewById<View>(R.id.button_create_story)
        // Creating stays disabled until a story is picked.
        assertFalse(create.isEnabled)
        // Row 1 is story 32. The pause lets the selection update settle before the next tap.
        awaitMain { rows.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        Screen.idleUntil(200)
        // Row 2 is story 33, the second story picked.
        awaitMain { rows.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        Screen.idleUntil(200)
        // Two picks enable creating.
        assertTrue(create.isEnabled)
        // Each picked row shows its pick order, so story 33 shows "2".
        assertEquals("2", ItemHighlightStoryBinding.bind(awaitMain { rows.findViewHolderForAdapterPosition(2) }.itemView).textStoryNumber.text.toString())
        Screen.screenshot(host.get(), File("target/screens/highlight-select.png"))
        // Moves on to naming the highlight.
        create.performClick()

        // named, its cover as the cropper hands it back, then made
        val made = host.get().shown<CreateHighlightFragment>()
        // The name that the create body must carry.
        made.requireView().findViewById<EditText>(R.id.editName).setText("Winter")
        // A 60×60 JPEG that plays the part of the cropper's output.
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.jpg").apply {
            outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivered straight to the fragment, with the cropped file's URI in the "crop.output"
        // extra, just as the cropper's result arrives.
        @Suppress("DEPRECATION")
        made.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("crop.output", Uri.fromFile(cover)))
        Screen.screenshot(host.get(), File("target/screens/highlight-create.png"))
        // Uploads the cover first, then posts the highlight.
        made.requireView().findViewById<View>(R.id.button_create_story).performClick()
        // Polls until the create call has been recorded, then parses its body.
        val body = Gson().fromJson(awaitMain { sent["/api_v1.0/highlight/create"] }, JsonObject::class.java)
        assertEquals("Winter", body["title"].asString)
        // 501 is the file id that the store-file reply gives every upload.
        assertEquals(501L, body["cover_file_id"].asLong)
        // The ids of rows 1 and 2, in pick order.
        assertEquals(listOf(32, 33), body.getAsJsonArray("story_ids").map { it.asInt })
        host.pause().stop().destroy()
    }

    @Test
    fun aStoryIsMadeWithTextEmojiAndAHashtagAndShared() {
        // Permissions are granted up front because the editor is opened directly, without passing
        // through the story screen.
        val app = RuntimeEnvironment.getApplication()
        // granted when the story screen asked for them before its picker
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // The picture the editor opens: a solid-colour 90×160 JPEG.
        val picture = File(app.cacheDir, "story.jpg").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(250, 200, 120)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // as the story screen opens the editor with the cropped picture
        val (host, editor) = hosted { EditStoryFragment.getInstance(Uri.parse(picture.path), EditStoryFragment.MediaType.IMAGE) }
        // Every tool button lives in the editor's own view.
        val view = editor.requireView()
        // Dialogs are looked up on the activity's fragment manager.
        val activity = host.get()

        // Opens the text tool.
        view.findViewById<View>(R.id.tvDrawText).performClick()
        // The text editor dialog, once its view exists.
        val text = activity.shown<TextEditorDialogFragment>().requireView()
        text.findViewById<EditText>(R.id.add_text_edit_text).setText("Winter sale")
        // Done places the text on the picture.
        text.findViewById<View>(R.id.add_text_done_tv).performClick()

        // Opens the emoji sheet.
        view.findViewById<View>(R.id.imgDrawEmoji).performClick()
        // The emoji sheet is found by type on the activity's manager, and only its dialog is used.
        val sheet = awaitMain { activity.supportFragmentManager.fragments.filterIsInstance<PhotoEmojiFragment>().firstOrNull()?.dialog }
        // Waits until at least ten emojis have been bound.
        val emojis = awaitMain { sheet.findViewById<RecyclerView>(R.id.rvEmoji)?.takeIf { it.childCount >= 10 } }
        Screen.screenshot(sheet.window!!.decorView, File("target/screens/story-emoji.png"))
        val first = emojis.getChildAt(0).findViewById<TextView>(R.id.txtEmoji)
        // The first cell must show the code point 0x1F600.
        assertEquals(String(Character.toChars(0x1F600)), first.text.toString())
        // The grid must be taller than three cells.
        assertTrue(emojis.height > 3 * first.height)
        // Tapping an emoji places it on the picture.
        emojis.getChildAt(0).performClick()

        // Opens the hashtag dialog.
        view.findViewById<View>(R.id.hashtagTextView).performClick()
        val hashtag = activity.shown<HashtagDialogFragment>()
        // Lets the dialog's layout settle before the screenshot.
        Screen.idleUntil(200)
        Screen.screenshot(hashtag.dialog!!.window!!.decorView, File("target/screens/story-hashtag.png"))
        // The tag is typed without the "#".
        hashtag.requireView().findViewById<EditText>(R.id.hashTagEditText).setText("winter")
        // Done places the tag on the picture.
        hashtag.requireView().findViewById<View>(R.id.add_text_done_tv).performClick()
        // Polls until the editor's first hashtag view is shown and measured.
        val tag = awaitMain { editor.photoEditor.allHashtags.firstOrNull()?.takeIf { it.isShown && it.width > 0 } }
        // The placed tag shows the text as typed.
        assertEquals("winter", tag.findViewById<TextView>(R.id.hashTagTextView).text.toString())
        // Every item added to the picture becomes a child of this view.
        val editorView = view.findViewById<ViewGroup>(R.id.photoEditorView)
        // Every child is tagged with its ViewType; children without a tag are dropped.
        val added = (0 until editorView.childCount).mapNotNull { editorView.getChildAt(it).tag }
        // One text, one emoji and one hashtag must all be present. The message lists the tags
        // actually found.
        assertTrue(added.toString(), added.containsAll(listOf(ViewType.TEXT, ViewType.EMOJI, ViewType.HASHTAG)))
        // The edited picture with all three items.
        Screen.screenshot(activity, File("target/screens/story-edited.png"))

        // Share uploads the picture first and then posts the story.
        view.findViewById<View>(R.id.button_share).performClick()
        // Waits for the story call, then parses its body.
        val story = Gson().fromJson(awaitMain { sent["/api_v1.0/stories/add"] }, JsonObject::class.java)
        // The upload must have happened before the story was posted.
        assertTrue(sent.containsKey("/api_v1.0/store-file"))
        // The photo id comes from the upload's reply.
        assertEquals(501L, story["photo_id"].asLong)
        // The tag typed as "winter" is sent with a leading "#".
        assertEquals(listOf("#winter"), story.getAsJsonArray("hashtags").map { it.asString })
        host.pause().stop().destroy()
    }

    @Test
    fun aStorysProductWithAZeroPrimaryPriceIsMappedWithoutADiscount() {
        // A price with a primary price of 0.
        val product = ProductMapper().mapFrom(ProductResponse(id = 5, title = "Bag", price = 1_500_000, primaryPrice = 0))
        // A zero primary price must map to no discount percentage.
        assertEquals(null, product.discountedPercentage)
    }

    @Test
    fun aStoryIsViewedWithItsDetailsAndDeletedThroughItsSheet() {
        // Each story row opens the viewer.
        val (host, list) = hosted { StoryFragment() }
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_stories)
        // Row 1 is story 32.
        tap(awaitMain { rows.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(1) }.itemView)

        // The viewer for story 32.
        val viewer = host.get().shown<ShowStoryFragment>()
        val story = FragmentShowStoryBinding.bind(viewer.requireView())
        // Waits until the story's picture has loaded as a bitmap.
        awaitMain { story.imageStory.drawable as? BitmapDrawable }
        // Lets the layout settle before the screenshot.
        Screen.idleUntil(300)
        screenshots(host.get().window.decorView, "story-viewer")
        // Every detail the viewer shows.
        val details = listOf(story.textUsername, story.textVendor, story.textCreatedTime, story.textStoryView, story.textStoryLike)
        // The created time is left out because it depends on now. For story 32, the view count is
        // "12" (32 − 20) and the like count is "2" (32 − 30).
        assertEquals(listOf("Sara", "Sara's crafts", "12", "2"), (details - story.textCreatedTime).map { it.text.toString() })
        // Every detail must be shown, measured and non-empty.
        assertTrue(details.all { it.isShown && it.width > 0 } && story.textCreatedTime.text.isNotEmpty())
        // The add-to-highlight button and the hashtag both show.
        assertTrue(story.buttonAddToHighlight.isShown && story.hashtagView.isShown)
        // the header above the picture's middle, the counts below it
        assertTrue(story.layDetail.bottom < story.root.height / 2 && (story.textStoryView.parent as View).top > story.root.height / 2)

        // The viewer's options icon opens its sheet.
        tap(story.imageOptions)
        // The options sheet opens the delete question.
        tapInSheet<CustomBottomSheet>(viewer, R.id.text_delete_story, "story-options")
        // Yes sends the delete.
        tapInSheet<CustomBottomSheet>(viewer, R.id.button_yes, "story-delete")
        // DELETE on story 32's path.
        awaitMain { sent["/api_v1.0/stories/32"] }
        // the viewer closes; the list, read again, holds the other two
        awaitMain { rows.takeIf { host.get().supportFragmentManager.fragments.none { it is ShowStoryFragment } && it.adapter?.itemCount == 2 } }
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun twoStoriesAreDeletedThroughTheDeleteAllSheetAfterItsQuestion() {
        // A fresh list of the three seeded stories.
        val (host, list) = hosted { StoryFragment() }
        // The story rows, used both to select and to count.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_stories)
        // a long press selects the first story, a tap the third; the delete-all button opens the sheet
        awaitMain { rows.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(0) }.itemView.performLongClick()
        // The pause lets the long press start selection mode before the next tap.
        Screen.idleUntil(200)
        // Row 2, story 33. Once selection mode is on, a tap adds a row to it.
        tap(awaitMain { rows.findViewHolderForAdapterPosition(2) }.itemView)
        // The button shows because two rows are now selected.
        tap(list.requireView().findViewById(R.id.button_delete_all))
        // The delete-all sheet on the list's child manager.
        val sheet = list.sheet<CustomBottomSheet>().requireView()
        // The sheet's window, drawn at both sizes.
        screenshots(list.sheet<CustomBottomSheet>().dialog!!.window!!.decorView, "story-delete-all")
        // The question shown above the buttons.
        val question = sheet.findViewById<TextView>(R.id.text_question)
        // Cancel and yes, in that order.
        val (cancel, yes) = listOf(R.id.button_cancel, R.id.button_yes).map { sheet.findViewById<View>(it) }
        // the question, then the two buttons side by side under it
        assertTrue(question.isShown && question.text.isNotEmpty() && question.bottom <= cancel.top)
        // Both buttons share a top edge, cancel sits to the left, and yes reaches past the middle.
        assertTrue(cancel.top == yes.top && cancel.right <= yes.left && yes.right > sheet.width / 2)
        // Yes sends one delete for each selected story.
        tap(yes)
        // Deleting stories 31 and 33 leaves only [32].
        awaitMain { stories.takeIf { it == listOf(32) } }
        // The list, read again, shows the one remaining story.
        awaitMain { rows.takeIf { it.adapter?.itemCount == 1 } }
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aStoryIsAddedToAHighlightThroughItsSheet() {
        // A fresh list of the three seeded stories.
        val (host, list) = hosted { StoryFragment() }
        // The story rows, whose options icons open the sheet.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_stories)
        // Row 2 is story 33.
        val third = awaitMain { rows.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(2) }
        // The options icon inside the row.
        tap(ItemStoryBinding.bind(third.itemView).imageOptions)
        // The options sheet opens the highlight picker.
        tapInSheet<CustomBottomSheet>(list, R.id.text_highlight_story, "story-list-options")

        // The picker sheet, opened on the list's child manager.
        val select = list.sheet<HighlightSelectBottomSheetDialogFragment>()
        // The highlights offered in the picker.
        val choices = select.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Waits for two items and taps position 1, which is highlight 7.
        tap(awaitMain { choices.takeIf { it.adapter?.itemCount == 2 }?.findViewHolderForAdapterPosition(1) }.itemView)
        // Yes adds the story to the chosen highlight.
        tapInSheet<HighlightSelectBottomSheetDialogFragment>(list, R.id.button_yes, "highlight-choose")
        // The highlight id is the last segment of the path.
        val body = Gson().fromJson(awaitMain { sent["/api_v1.0/highlight/add-stories/7"] }, JsonObject::class.java)
        // Only story 33 is sent.
        assertEquals(listOf(33), body.getAsJsonArray("story_ids").map { it.asInt })
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aHighlightIsEditedAndDeletedThroughItsSheet() {
        // A fresh list with highlight 7.
        val (host, list) = hosted { StoryFragment() }
        // Held open before the preview is opened.
        holdPreviewsOpen(host.get())
        // Position 1 is highlight 7.
        val highlights = list.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Opens the preview of "Summer".
        tap(awaitMain { highlights.findViewHolderForAdapterPosition(1) }.itemView)
        // The preview's options icon opens its sheet.
        tap(host.get().shown<HighlightPreviewFragment>().requireView().findViewById(R.id.image_options))
        // The options sheet opens the edit screen.
        tapInSheet<CustomBottomSheet>(host.get().shown<HighlightPreviewFragment>(), R.id.text_edit_highlight, "highlight-options")

        // The edit screen, found once its view exists.
        val edit = host.get().shown<EditHighlightFragment>()
        // The name field, filled from the highlight.
        val name = edit.requireView().findViewById<EditText>(R.id.edit_name)
        // The field starts with the current title.
        assertEquals("Summer", name.text.toString())
        // The new title.
        name.setText("Winter")
        // Lets the field's change settle before the screenshot.
        Screen.idleUntil(200)
        screenshots(host.get().window.decorView, "highlight-edit")
        // Apply sends the edit.
        tap(edit.requireView().findViewById(R.id.button_apply))
        // Sent to highlight 7's path.
        val body = Gson().fromJson(awaitMain { sent["/api_v1.0/highlight/edit/7"] }, JsonObject::class.java)
        // The title as typed.
        assertEquals("Winter", body["title"].asString)
        // Every served highlight holds only story 31, so that is the id list sent back.
        assertEquals(listOf(31), body.getAsJsonArray("story_ids").map { it.asInt })

        // back on the list, which reads the highlight's new name; deleted through the preview's sheet
        val renamed = awaitMain { highlights.findViewHolderForAdapterPosition(1)?.itemView?.takeIf {
            // Polls until row 1 shows the title the dispatcher stored from the edit.
            ItemHighlightBinding.bind(it).highlightTitleTextview.text.toString() == "Winter" } }
        // Opens the renamed highlight's preview.
        tap(renamed)
        // The new preview, which is still held open.
        val preview = host.get().shown<HighlightPreviewFragment>()
        // The preview's options icon opens its sheet.
        tap(preview.requireView().findViewById(R.id.image_options))
        // The options sheet opens the delete question.
        tapInSheet<CustomBottomSheet>(preview, R.id.text_delete_highlight, "highlight-options-2")
        // Yes sends the delete.
        tapInSheet<CustomBottomSheet>(preview, R.id.button_yes, "highlight-delete")
        // DELETE on highlight 7's path.
        awaitMain { sent["/api_v1.0/highlight/remove/7"] }
        // The preview closes, and the list keeps only its add-highlight item.
        awaitMain { highlights.takeIf { host.get().supportFragmentManager.fragments.none { it is HighlightPreviewFragment } && it.adapter?.itemCount == 1 } }
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aStorySheetTheSystemRecreatesCloses() {
        // the phone turned while the sheet shows: its caller's view and buttons are gone, so it closes
        val inflater = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
        // A sheet rebuilt by the system no longer has its caller's view, so it must close, and
        // sheet() finds nothing.
        assertNull(recreatedWith(CustomBottomSheet(BottomSheetDeleteStoryBinding.inflate(inflater))).sheet())
        // the older copy of the sheet
        assertNull(recreatedWith(ir.bratera.bratera.uikit.CustomBottomSheet(BottomSheetDeleteStoryBinding.inflate(inflater))).sheet())
    }
}
