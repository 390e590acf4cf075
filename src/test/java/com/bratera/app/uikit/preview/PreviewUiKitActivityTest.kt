/*
 * Robolectric tests of the UI kit preview screen and of single components, each using a freshly
 * built PreviewUiKitActivity as its context. initUiKit sets the kit's app configuration before
 * each test, and texts() collects the text of every TextView in a view tree, depth first, for
 * content checks. Fragment, layout, animation and Compose work is posted to the main looper, so
 * tests pump it with idle, idleFor or Screen.idleUntil before they read state.
 */
package com.bratera.app.uikit.preview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bratera.app.common.Applications
import com.bratera.app.uikit.R
import com.bratera.app.uikit.UIKitConfig
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.component.complex.productcard.discount.ProductRealDiscountComponent
import com.bratera.app.uikit.component.core.avatar.BSAvatar
import com.bratera.app.uikit.component.core.avatar.BSAvatarStory
import com.bratera.app.uikit.component.core.avatar.BSProductAvatar
import com.bratera.app.uikit.component.core.loading.BSLoading
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout
import com.bratera.app.uikit.component.core.textfield.BSTextField
import com.bratera.app.uikit.compose.video.trimmer.BSVideoTrimmerPlayer
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extra.ConfirmBottomSheetFragment
import com.bratera.app.uikit.extra.ConfirmBottomSheetInitialModel
import com.bratera.app.uikit.extra.ConfirmBottomSheetListener
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.ui.PlayerView
import ir.bratera.bratera.Screen
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.recreatedWith
import testing.sheet

@RunWith(RobolectricTestRunner::class)
class PreviewUiKitActivityTest {

    /**
     * UIKitModule.init sets static configuration, so it runs again before every test, and every
     * test sees the same app.
     */
    @Before
    fun initUiKit() {
        // The app does this at start; the preview's colours depend on it.
        UIKitModule.init(object : UIKitConfig {
            override val app = Applications.Vendor
        })
    }

    /**
     * Views that are neither a TextView nor a ViewGroup add nothing, and the texts come out in
     * child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun opensWithItsTwoTabsAndTheComponentMenu() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        // Idling lets the fragments and tab labels attach before they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<BSTabLayout>(R.id.tb)
        assertEquals(2, tabs.tabCount)
        assertTrue(texts(tabs).containsAll(listOf("کامپوننت", "کارت محصول")))

        val menu = activity.findViewById<LinearLayout>(R.id.linearLayout)
        assertTrue(texts(menu).containsAll(listOf("Typography", "Avatar", "Toggle", "Label", "TextField")))

        // Each menu button replaces the list with its samples: Typography shows one line per style.
        (menu.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Each style shows the same sample sentence once, so the count of 27 equals the number of
        // styles.
        assertEquals(27, texts(menu).count { it == "من یک متن هستم" })
    }

    @Test
    fun textFieldKeepsAtMostMaxLengthCharactersAndCountsWhatIsLeft() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        val field = BSTextField(activity)
        // With a maximum of 5, "abcdefgh" keeps only "abcde", and the counter shows 5 − 5 = 0
        // characters left.
        field.setMaxLength(5)
        field.text = "abcdefgh"
        assertEquals("abcde", field.text)
        assertEquals("0 کاراکتر", field.findViewById<TextView>(R.id.charCountTextView).text.toString())
    }

    @Test
    fun theComponentMenuIsBuiltAgainWhenItsViewIsRecreated() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        val fragment = fragments.fragments.first { it is CoreComponentFragment2 }

        // detach and attach destroy and recreate its view, as a return from the back stack does
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        val menu = fragment.requireView().findViewById<LinearLayout>(R.id.linearLayout)
        assertTrue(texts(menu).containsAll(listOf("Typography", "Avatar", "Toggle", "Label", "TextField")))
    }

    @Test
    fun eachStoryStateDrawsItsOwnRing() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        val avatar = BSAvatar(activity)
        val image = avatar.findViewById<View>(R.id.avatarImageView)
        avatar.setStory(BSAvatarStory.UnSeen)
        // createdFromResId tells which drawable resource the background came from, so each story
        // state is checked against its own border.
        assertEquals(R.drawable.border_unseen_story, shadowOf(image.background).createdFromResId)
        avatar.setStory(BSAvatarStory.Seen)
        assertEquals(R.drawable.border_seen_story, shadowOf(image.background).createdFromResId)
    }

    @Test
    fun productAvatarTakesTheSizeOfItsWrapperOption() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        // The wrapper option is given by its name "size_72", and the expected width and height are
        // 72 dp converted to pixels.
        val attrs = Robolectric.buildAttributeSet().addAttribute(ir.bratera.bratera.R.attr.av_avatarWrapper, "size_72").build()
        val avatar = BSProductAvatar(activity, attrs)
        assertEquals(72.dpToPixel(), avatar.layoutParams.width)
        assertEquals(72.dpToPixel(), avatar.layoutParams.height)
    }

    @Test
    fun loadingKeepsTurningAtASpeedOtherThanTheDefault() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        // Both speeds are checked the same way, in the same test.
        for (speed in listOf(15, 20)) {
            val attrs = Robolectric.buildAttributeSet().addAttribute(ir.bratera.bratera.R.attr.lo_speed, "$speed").build()
            val loading = BSLoading(activity, attrs).apply { layout(0, 0, 100, 100) }
            val canvas = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
            // each frame asks for the next one; 100 frames run the arc through a full grow and shrink
            repeat(100) { frame ->
                shadowOf(loading).clearWasInvalidated()
                // The flag is cleared before every draw, so wasInvalidated only reports the
                // request this frame made.
                loading.draw(canvas)
                assertTrue("speed $speed stopped at frame $frame", shadowOf(loading).wasInvalidated())
            }
        }
    }

    @Test
    fun loadingStartedAgainWhileItShrinksKeepsTurning() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        val loading = BSLoading(activity).apply { layout(0, 0, 100, 100) }
        // stop() starts the shrink, and start() comes at once, while that shrink is still running.
        loading.stop()
        loading.start()
        // past the 300 ms shrink that stop() began
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        shadowOf(loading).clearWasInvalidated()
        loading.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        assertTrue(loading.isStart)
        assertTrue(shadowOf(loading).wasInvalidated())
    }

    @Test
    fun realDiscountWithoutAMainPriceShowsNoBadge() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        val discount = ProductRealDiscountComponent(activity)
        // The main price is empty while the price is 200000, so there is no discount to show.
        discount.setPrice("", "200000")
        assertEquals(View.INVISIBLE, discount.findViewById<View>(R.id.offBadgeTextView).visibility)
        assertEquals(View.INVISIBLE, discount.findViewById<View>(R.id.crossedPrice).visibility)
    }

    @Test
    fun videoTrimmerReleasesItsPlayerWhenItCloses() {
        val activity = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup().get()
        // Compose state: setting it to false removes BSVideoTrimmerPlayer from the composition
        // while the ComposeView stays attached.
        var shown by mutableStateOf(true)
        val compose = ComposeView(activity).apply {
            setContent { if (shown) BSVideoTrimmerPlayer(videoUri = Uri.parse("file:///sdcard/clip.mp4"), onTrimParamsChanged = {}) }
        }
        activity.setContentView(compose)
        // Searches depth first and returns the first PlayerView found, or null if none is
        // attached.
        fun playerView(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }
        assertTrue(Screen.idleUntil { playerView(compose)?.player != null })
        var released = false
        (playerView(compose)!!.player as com.google.android.exoplayer2.ExoPlayer).addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) { released = true }
        })
        // closing the trimmer leaves the activity running
        shown = false
        // Waits up to 3 s for the release callback to be delivered.
        assertTrue(Screen.idleUntil(3_000) { released })
    }

    @Test
    // A sandbox of its own: run before it in one sandbox, the other trimmer test's composition was not recomposed.
    @Config(instrumentedPackages = ["run.videotrimmer"])
    fun videoTrimmerTakesTheLengthOfEachVideoItShows() {
        val host = Robolectric.buildActivity(PreviewUiKitActivity::class.java).setup()
        val activity = host.get()
        // a silent clip of the given seconds (8 kHz, mono, 16-bit PCM)
        fun clip(name: String, seconds: Int): Uri {
            // 8000 samples a second × 2 bytes × seconds: 2 s gives 32000 bytes and 5 s gives
            // 80000.
            val data = 8000 * 2 * seconds
            // A 44-byte WAV header: the RIFF size 36 + data is the file length minus 8, then a
            // 16-byte PCM fmt chunk (format 1, one channel, 8000 Hz, 16000 bytes a second = 8000 ×
            // 2, block 2, 16 bits), then the data chunk length.
            val wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16)
                .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data)
            return Uri.fromFile(File.createTempFile(name, ".wav").apply { writeBytes(wav.array()); deleteOnExit() })
        }
        // Changing this state later swaps the clip, and the trimmer then recomposes with the new
        // one.
        var video by mutableStateOf(clip("short", 2))
        activity.setContentView(ComposeView(activity).apply {
            setContent { BSVideoTrimmerPlayer(videoUri = video, onTrimParamsChanged = {}) }
        })
        fun shown(text: String) = Screen.nodes(activity).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // "00:02" is the 2-second clip's length as minutes:seconds.
        assertTrue(Screen.idleUntil { shown("00:02") })

        // another video picked: its own length shows as the selected range
        video = clip("longer", 5)
        // The 5-second clip has to show its own length, not keep the 2 seconds of the first clip.
        assertTrue(Screen.idleUntil { shown("00:05") })
        // Takes the activity through pause, stop and destroy before the test ends.
        host.pause().stop().destroy()
    }

    @Test
    fun aConfirmSheetTheSystemRecreatesClosesRatherThanDropTheConfirmation() {
        // The model's four strings fill the sheet's title, message and two buttons.
        val model = ConfirmBottomSheetInitialModel("Delete", "Delete this item?", "Yes", "No")
        // the phone turned while the sheet shows: its caller's listener is gone, so no confirm is offered
        assertNull(recreatedWith(ConfirmBottomSheetFragment.newInstance(model, object : ConfirmBottomSheetListener {
            override fun confirmClick() {}
        })).sheet())
    }
}
