/*
 * Runs the same story and highlight flows against the stub backend that the OnStubBackend base
 * class supplies. Instead of recorded request bodies, the tests read the backend's story and
 * highlight maps directly after each sheet's call. hosted signs in the seeded seller and gives the
 * app a fresh session, then optionally reseeds three stories and one highlight. It waits for the
 * highlight flag and for the host's first fragment before pushing the screen. The backend is
 * shared by the class, so a test that reopens the screen passes reset = false to keep what it has
 * made.
 */
package ir.bratera.bratera.story

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemHighlightBinding
import ir.bratera.bratera.databinding.ItemStoryBinding
import ir.bratera.bratera.highlight.presentation.ui.fragment.CreateHighlightFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import com.theartofdev.edmodo.cropper.CropImage
import ir.bratera.bratera.highlight.presentation.ui.fragment.EditHighlightFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightPreviewFragment
import ir.bratera.bratera.highlight.presentation.ui.view.MultiProgressBar
import ir.bratera.bratera.story.presentation.ui.fragment.EditStoryFragment
import ir.bratera.bratera.story.presentation.ui.fragment.ShowStoryFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag.HashtagDialogFragment
import ir.bratera.bratera.story.presentation.ui.fragment.StoryFragment
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Highlight
import stub.backend.Images
import stub.backend.Story
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/**
 * The seller's stories and highlights (StoryFragment, pushed on the legacy host as StoryScreenTest pushes it) over the
 * stand-in: a story deleted through the viewer's sheet is gone when the list is read again; a highlight renamed and then
 * removed through the preview's sheets is listed so.
 */
@Config(instrumentedPackages = ["stub.backend", "run.storystandin"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryStandInTest : OnStubBackend() {
    /**
     * Read through appStart each time it is used.
     */
    private val backend get() = appStart.backend

    /**
     * The seeded seller signed in with three stories of the test's pictures and a highlight "Summer" of the first (unless
     * [reset] is false); the screen [make] makes pushed on the legacy host.
     */
    private fun <F : Fragment> hosted(reset: Boolean = true, make: () -> F): Pair<ActivityController<MainActivity>, F> {
        // Fetching the App creates it, together with its Koin graph, before the screen is made.
        val app = RuntimeEnvironment.getApplication() as App
        // Signs the seeded seller in on the backend.
        signInSeller(app, backend)
        // The seeded seller, found by its mobile number; !! fails at once if that seller is
        // missing.
        val seller = backend.state.userByMobile("09120000001")!!
        // A new session on the backend for the seller.
        val session = backend.state.newSession(seller.id)
        // Saved with both the user id and the vendor id before the activity is built, so the host
        // starts signed in.
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString()
        })
        // the class's stand-in is shared by its tests: each starts from its own stories
        if (reset) {
            // The backend is shared by the class's tests, so each test clears the stories and
            // highlights the previous one left behind.
            backend.stories.stories.clear()
            // Cleared together with the stories, so no highlight refers to a story that is gone.
            backend.stories.highlights.clear()
            // Three 90×160 PNGs are stored on the backend, and their file ids are kept in order.
            val pictures = (1..3).map { backend.state.addFile("story$it.png", "image/png", "image", Images.png("$it", 0xFF6699CC.toInt(), 90, 160)).id }
            // One story per picture, each tagged "#sale" and given a new backend id. The ids
            // follow the order of the pictures.
            val ids = pictures.map { Story(backend.state.id(), seller.id, it, null, null, null, null, listOf("#sale")).also { s -> backend.stories.stories[s.id] = s }.id }
            // "Summer" uses the first picture as its cover, holds the first story and has rank 1.
            Highlight(backend.state.id(), seller.id, "Summer", pictures[0], listOf(ids[0]), 1).also { backend.stories.highlights[it.id] = it }
        }
        // highlights are shown as the stand-in's story_customer flag, which GrowthBook has loaded, says
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("story_customer")?.value?.toString()?.takeIf { "enableHighlight" in it } }
        // setup() carries the activity through create, start and resume.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the host's stack is ready once its first fragment is in (as pushedOnLegacyHost waits)
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        // The screen is made only after sign-in and the waits above.
        val screen = make()
        // Pushed the way the host's own fragments push screens.
        host.get().pushFragment(screen)
        // Polls until the screen's view exists.
        awaitMain { screen.view }
        return host to screen
    }

    /**
     * The newest fragment of type T that has a view, polled until there is one.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(): T =
        awaitMain { supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T? }

    private inline fun <reified S : DialogFragment> tapInSheet(screen: Fragment, id: Int, name: String) {
        // The last matching sheet on the screen's child manager: showing and laid out. When an
        // options sheet opens another, the newer one is taken.
        val sheet = awaitMain { screen.childFragmentManager.fragments.lastOrNull { it is S && it.dialog?.isShowing == true && (it.view?.width ?: 0) > 0 } as S? }
        // The whole dialog window is drawn.
        screenshots(sheet.dialog!!.window!!.decorView, name)
        // Taps the item inside the sheet's view.
        tap(sheet.requireView().findViewById(id))
    }

    @Test
    fun aDeletedStoryIsGoneWhenTheListIsReadAgain() {
        // A fresh list of the three reseeded stories.
        val (host, list) = hosted { StoryFragment() }
        // The story rows, used to open and to count.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_stories)
        // Row 1 opens the viewer.
        tap(awaitMain { rows.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(1) }.itemView)
        // The viewer for that story.
        val viewer = host.get().shown<ShowStoryFragment>()
        // Lets the layout settle before the screenshot.
        Screen.idleUntil(300)
        screenshots(host.get().window.decorView, "story-viewer-stand-in")
        // The viewer's options icon opens its sheet.
        tap(viewer.requireView().findViewById(R.id.image_options))
        // The options sheet opens the delete question.
        tapInSheet<CustomBottomSheet>(viewer, R.id.text_delete_story, "story-options-stand-in")
        // Yes sends the delete.
        tapInSheet<CustomBottomSheet>(viewer, R.id.button_yes, "story-delete-stand-in")
        // The viewer closes, and the list, read again, has two rows.
        awaitMain { rows.takeIf { host.get().supportFragmentManager.fragments.none { it is ShowStoryFragment } && it.adapter?.itemCount == 2 } }
        // The backend itself holds two stories.
        assertEquals(2, backend.stories.stories.size)
        // Lets the list settle before the screenshot.
        Screen.idleUntil(300)
        screenshots(host.get().window.decorView, "stories-stand-in")
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aHighlightRenamedAndThenRemovedIsListedSo() {
        // A fresh list with "Summer".
        val (host, list) = hosted { StoryFragment() }
        // Keeps previews open: the progress bar's finish listener is cleared in every preview's
        // view, including those on child managers.
        host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
                if (f is HighlightPreviewFragment) v.findViewById<MultiProgressBar>(R.id.progressView).setFinishListener(null)
            }
        }, true)
        // Position 1 is "Summer".
        val highlights = list.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Opens the preview.
        tap(awaitMain { highlights.findViewHolderForAdapterPosition(1) }.itemView)
        // The preview's options icon opens its sheet.
        tap(host.get().shown<HighlightPreviewFragment>().requireView().findViewById(R.id.image_options))
        // The options sheet opens the edit screen.
        tapInSheet<CustomBottomSheet>(host.get().shown<HighlightPreviewFragment>(), R.id.text_edit_highlight, "highlight-options-stand-in")
        // The edit screen, found once its view exists.
        val edit = host.get().shown<EditHighlightFragment>()
        // The new title.
        edit.requireView().findViewById<EditText>(R.id.edit_name).setText("Winter")
        // Lets the field's change settle before the screenshot.
        Screen.idleUntil(200)
        screenshots(host.get().window.decorView, "highlight-edit-stand-in")
        // Apply sends the edit.
        tap(edit.requireView().findViewById(R.id.button_apply))

        val renamed = awaitMain { highlights.findViewHolderForAdapterPosition(1)?.itemView?.takeIf {
            // Polls until row 1 shows the title the backend now holds.
            ItemHighlightBinding.bind(it).highlightTitleTextview.text.toString() == "Winter" } }
        // Lets the list settle before the screenshot.
        Screen.idleUntil(300)
        screenshots(host.get().window.decorView, "highlights-stand-in")
        // Opens the renamed highlight's preview.
        tap(renamed)
        // The new preview, which is still held open.
        val preview = host.get().shown<HighlightPreviewFragment>()
        // The preview's options icon opens its sheet.
        tap(preview.requireView().findViewById(R.id.image_options))
        // The options sheet opens the delete question.
        tapInSheet<CustomBottomSheet>(preview, R.id.text_delete_highlight, "highlight-options-2-stand-in")
        // Yes sends the delete.
        tapInSheet<CustomBottomSheet>(preview, R.id.button_yes, "highlight-delete-stand-in")
        // The preview closes, and the list keeps only its add-highlight item.
        awaitMain { highlights.takeIf { host.get().supportFragmentManager.fragments.none { it is HighlightPreviewFragment } && it.adapter?.itemCount == 1 } }
        // The backend holds no highlights.
        assertEquals(0, backend.stories.highlights.size)
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aHighlightMadeOfTwoStoriesIsListed() {
        // A fresh list of the three reseeded stories.
        val (host, screen) = hosted { StoryFragment() }
        // Position 0 is the add-highlight item.
        val highlights = screen.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Opens the story picker.
        tap(awaitMain { highlights.findViewHolderForAdapterPosition(0)?.itemView })
        // The picker screen.
        val select = host.get().shown<HighlightStorySelectFragment>()
        // The picker lists all three stories.
        val rows = awaitMain { select.requireView().findViewById<RecyclerView>(R.id.recycler_stories).takeIf { it.adapter?.itemCount == 3 } }
        // Rows 0 and 1. The pause after each tap lets the selection update settle.
        tap(awaitMain { rows.findViewHolderForAdapterPosition(0) }.itemView)
        Screen.idleUntil(200)
        // The second story picked.
        tap(awaitMain { rows.findViewHolderForAdapterPosition(1) }.itemView)
        Screen.idleUntil(200)
        // Two picks enable creating.
        tap(select.requireView().findViewById(R.id.button_create_story))

        // named, its cover as the cropper hands it back, then made
        val made = host.get().shown<CreateHighlightFragment>()
        // The new highlight's name.
        made.requireView().findViewById<EditText>(R.id.editName).setText("Winter")
        // A 60×60 JPEG that plays the part of the cropper's output.
        val cover = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "cover.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Delivered straight to the fragment in the "crop.output" extra, just as the cropper's
        // result arrives.
        @Suppress("DEPRECATION")
        made.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("crop.output", android.net.Uri.fromFile(cover)))
        // Lets the cover show before the screenshot.
        Screen.idleUntil(200)
        screenshots(host.get().window.decorView, "highlight-create-stand-in")
        // Uploads the cover, then makes the highlight on the backend.
        tap(made.requireView().findViewById(R.id.button_create_story))
        // Polls until the backend holds a highlight titled "Winter".
        val winter = awaitMain { backend.stories.highlights.values.firstOrNull { it.title == "Winter" } }
        // the newest two, listed first
        assertEquals(backend.stories.stories.keys.reversed().take(2), winter.storyIds)
        // the story screen, opened again, lists it after Summer
        host.pause().stop().destroy()
        // reset = false keeps the stories and both highlights while signing in again.
        val (again, list) = hosted(reset = false) { StoryFragment() }
        // The highlight row of the reopened screen.
        val listed = list.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Position 2, after the add-highlight item and "Summer", must be "Winter".
        awaitMain { listed.findViewHolderForAdapterPosition(2)?.itemView?.takeIf {
            ItemHighlightBinding.bind(it).highlightTitleTextview.text.toString() == "Winter" } }
        // Lets the list settle before the screenshot.
        Screen.idleUntil(300)
        screenshots(again.get().window.decorView, "highlights-made-stand-in")
        // Takes the second host through its remaining lifecycle.
        again.pause().stop().destroy()
    }

    @Test
    fun aStoryAddedToAHighlightIsInItWhenListedAgain() {
        // A fresh list of the three reseeded stories.
        val (host, list) = hosted { StoryFragment() }
        // The story rows, whose options icons open the sheet.
        val rows = list.requireView().findViewById<RecyclerView>(R.id.recycler_stories)
        // the newest story, listed first
        val newest = awaitMain { rows.takeIf { it.adapter?.itemCount == 3 }?.findViewHolderForAdapterPosition(0) }
        // Opens the options sheet of row 0.
        tap(ItemStoryBinding.bind(newest.itemView).imageOptions)
        // The options sheet opens the highlight picker.
        tapInSheet<CustomBottomSheet>(list, R.id.text_highlight_story, "story-list-options-stand-in")
        // Found without requiring its dialog to show, only a laid-out view.
        val select = awaitMain { list.childFragmentManager.fragments.lastOrNull { it is HighlightSelectBottomSheetDialogFragment && (it.view?.width ?: 0) > 0 } as HighlightSelectBottomSheetDialogFragment? }
        // The highlights offered in the picker.
        val choices = select.requireView().findViewById<RecyclerView>(R.id.recycler_highlights)
        // Position 1 of the two items is "Summer".
        tap(awaitMain { choices.takeIf { it.adapter?.itemCount == 2 }?.findViewHolderForAdapterPosition(1) }.itemView)
        // Yes adds the story to "Summer".
        tapInSheet<HighlightSelectBottomSheetDialogFragment>(list, R.id.button_yes, "highlight-choose-stand-in")
        // "Summer" is the only highlight.
        val summer = backend.stories.highlights.values.single()
        // The map's key order is read as creation order, so first is the story already in "Summer"
        // and last is the one just added.
        val (first, _, last) = backend.stories.stories.keys.toList()
        // Polls until the added story follows the one already in the highlight.
        awaitMain { summer.storyIds.takeIf { it == listOf(first, last) } }
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }

    @Test
    fun aStoryIsMadeWithAHashtagPickedFromThoseKeptAndListed() {
        // The app whose permissions are granted.
        val app = RuntimeEnvironment.getApplication()
        // granted when the story screen asked for them before its picker
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
        // The picture the editor opens.
        val picture = java.io.File(app.cacheDir, "story-new.jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(90, 160, android.graphics.Bitmap.Config.ARGB_8888)
                .apply { eraseColor(android.graphics.Color.rgb(250, 200, 120)) }.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // as the story screen opens the editor with the cropped picture
        val (host, editor) = hosted { EditStoryFragment.getInstance(android.net.Uri.parse(picture.path), EditStoryFragment.MediaType.IMAGE) }
        // The story ids that exist before sharing, so the new one can be told apart.
        val before = backend.stories.stories.keys.toSet()
        // Opens the hashtag dialog.
        tap(editor.requireView().findViewById(R.id.hashtagTextView))
        // The hashtag dialog, found once its view exists.
        val dialog = host.get().shown<HashtagDialogFragment>()
        // Typing part of a kept tag brings up the matching tags.
        dialog.requireView().findViewById<EditText>(R.id.hashTagEditText).setText("sal")
        // the stories kept carry #sale: offered as a chip, tapped
        val chips = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.hashtagListLinearLayout)
        // Polls until the first chip is there.
        val chip = awaitMain { chips.getChildAt(0) as android.widget.TextView? }
        // Every reseeded story carries "#sale", so that is the tag offered.
        assertEquals("#sale", chip.text.toString())
        // Lets the dialog settle before the screenshot.
        Screen.idleUntil(200)
        screenshots(dialog.dialog!!.window!!.decorView, "story-hashtag-stand-in")
        // Tapping the chip picks that tag.
        tap(chip)
        // Done places the tag on the picture.
        tap(dialog.requireView().findViewById(R.id.add_text_done_tv))
        // Polls until the placed hashtag is shown and measured.
        awaitMain { editor.photoEditor.allHashtags.firstOrNull()?.takeIf { it.isShown && it.width > 0 } }
        // Share uploads the picture and then makes the story.
        tap(editor.requireView().findViewById(R.id.button_share))
        // The one story whose id was not there before.
        val made = awaitMain { backend.stories.stories.values.firstOrNull { it.id !in before } }
        // The new story carries the tag picked from the chip.
        assertEquals(listOf("#sale"), made.hashtags)
        // Takes the activity through its remaining lifecycle.
        host.pause().stop().destroy()
    }
}
