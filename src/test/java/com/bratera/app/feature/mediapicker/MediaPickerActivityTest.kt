/*
 * Robolectric tests that run MediaPickerActivity end to end: the gallery listing, an album filter,
 * the selection limit, returning a result through MediaPickerContract, and copying picked files.
 * setUp registers FakeMediaStore under the media authority and fills MediaPickerHiltApp.viewModels
 * with a factory for each view model, so the activity's Hilt lookup gets objects built here.
 * insertImage writes real PNG files, inserts their rows and registers their bytes with the
 * resolver. Each test launches the activity with the contract's intent, then polls the main looper
 * with idleUntil until the Compose semantics tree shows what it waits for. It acts through click
 * actions found by text or by checkbox role.
 */
package com.bratera.app.feature.mediapicker

import android.app.Activity
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import com.bratera.app.common.Applications
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.di.CurrentUserDIModule
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.mediapicker.bottomsheet.getFileFromUri
import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository
import com.bratera.app.feature.mediapicker.domain.usecase.SaveImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.SaveVideoUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.TrimVideoUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.MediaSelectionViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel.PreviewViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.network.di.NetworkUtilsModule
import com.bratera.app.tracker.di.TrackerDIModule
import com.bratera.app.uikit.UIKitConfig
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import java.awt.image.BufferedImage
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import javax.imageio.ImageIO
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MediaPickerHiltApp::class)
class MediaPickerActivityTest {
    /**
     * Read through a getter, so each use asks Robolectric for the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val contract = MediaPickerContract()

    /**
     * Builds a dynamic proxy for interface T in which every method call throws an error naming
     * that method. T must be an interface, or newProxyInstance throws.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: $m") } as T

    @Before
    fun setUp() {
        // The app does this at start; the picker's theme colours depend on it.
        UIKitModule.init(object : UIKitConfig {
            override val app = Applications.Vendor
        })
        // This must come before any launch, because the picker's media queries go through the
        // content resolver to this provider.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        // The graph the app's Hilt component would build for the picker's view models; "IO" runs on the main looper.
        val io = Dispatchers.Main
        val stringUtils = StringUtils(context)
        // Both unused() arguments throw on any call, so a test that touches them fails with the
        // method's name.
        val currentUserManager = CurrentUserManager(
            CurrentUserStore(CurrentUserDIModule().provideAuthSharedPreferences(context), Gson()), unused(), unused(), CurrentUserMapper()
        )
        val featureFlagHelper = FeatureFlagHelper(GrowthBookSdk(context, unused(), currentUserManager), TrackerDIModule().provideTrackerGson())
        val networkUtils = NetworkUtils(featureFlagHelper, context, NetworkUtilsModule().provideConnectivityManager(context))
        val events = ViewEventManager(networkUtils, context)
        val errors = ViewErrorMapper(networkUtils)
        // One compress repository is shared by every MediaEditorViewModel these factories create.
        val compress = CompressMediaRepository(CompressImageUseCase(), OriginalImageFileUseCase(), CompressVideoUseCase())
        // The map is static on MediaPickerHiltApp and outlives each test, so it is cleared before
        // refilling. Keys are class names, which is how the Hilt factory looks view models up.
        with(MediaPickerHiltApp.viewModels) {
            clear()
            put<MediaPickerViewModel> { MediaPickerViewModel(io, MediaRepository(stringUtils, io)) }
            put<MediaSelectionViewModel> {
                MediaSelectionViewModel(io, SaveImageUseCase(), SaveVideoUseCase(), stringUtils, events, currentUserManager, errors)
            }
            put<MediaEditorViewModel> { MediaEditorViewModel(io, compress, events, currentUserManager, errors) }
            put<ImageEditorViewModel> { ImageEditorViewModel(stringUtils, events, currentUserManager, errors) }
            put<VideoEditorViewModel> { VideoEditorViewModel(io, stringUtils, TrimVideoUseCase(), events, currentUserManager, errors) }
            put<PreviewViewModel> { PreviewViewModel(stringUtils, events, currentUserManager, errors) }
        }
    }

    /**
     * Keys the provider by T's fully qualified class name; each get on the Provider calls create
     * again and so builds a new view model.
     */
    private inline fun <reified T : ViewModel> MutableMap<String, Provider<ViewModel>>.put(crossinline create: () -> T) {
        put(T::class.java.name, Provider { create() })
    }

    /** A real PNG in the media store, added as the camera app would: newest last. */
    private fun insertImage(name: String, dateAdded: Long, bucket: String = "Camera", dir: String = ""): Long {
        // A 40 by 30 RGB image is written as a real PNG, so decoding and compression get valid
        // bytes. dir makes a cache subfolder, so two images can share a file name.
        val file = File(File(context.cacheDir, dir).apply { mkdirs() }, name).apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DATA, file.path)
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket)
            put(MediaStore.Images.Media.DATE_ADDED, dateAdded)
            put(MediaStore.Images.Media.DATE_MODIFIED, dateAdded)
        }
        // The provider's insert appends the new _id to the URI, so the second image inserted
        // yields an id of 2, which is returned and later compared with the picker's item ids.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        // The supplier opens a new stream on every read, so openInputStream on this URI always
        // reads the file as it is at that moment.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri.lastPathSegment!!.toLong()
    }

    /**
     * setup runs the activity through create, start, resume and visible before it returns.
     */
    private fun launch(option: MediaPickerOption): ActivityController<MediaPickerActivity> =
        Robolectric.buildActivity(MediaPickerActivity::class.java, contract.createIntent(context, option)).setup()

    /**
     * Polls for up to ten seconds of wall time. Each round advances the main looper by 16 ms and
     * sleeps 5 ms so work on other threads can post back. On timeout it returns silently and
     * leaves the next assertion to fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Depth-first search for the first view that is a Compose root exposing its semantics for
        // tests.
        fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        // Before Compose has attached, the list is empty, so polling conditions just read false.
        val root = composeRoot(activity.window.decorView) ?: return emptyList()
        // Flattens the tree with each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * A node can carry several Text values, and all of them are collected.
     */
    private fun texts(activity: Activity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun checkboxes(activity: Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }

    private fun click(node: SemanticsNode) {
        // Calls the click action directly, without touch input. Indexing throws if the node has no
        // OnClick, and !! fails if its action is null.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun clickText(activity: Activity, text: String) =
        click(nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config })

    @Test
    fun opensOnTheGalleryWithTheMediaStoreImages() {
        insertImage("a.png", 1_000)
        insertImage("b.png", 2_000)
        insertImage("c.png", 3_000)

        val activity = launch(MediaPickerOption()).get()
        // One checkbox per inserted image, so a count of three means the gallery has loaded.
        idleUntil { checkboxes(activity).size == 3 }

        assertEquals(3, checkboxes(activity).size)
        assertTrue(texts(activity).contains(context.getString(R.string.gallery_all_name)))
        assertTrue(texts(activity).contains(context.getString(R.string.select)))
        // newest first, as the gallery sorts by date added
        assertEquals(listOf(3_000L, 2_000L, 1_000L), activity.mediaPickerViewModel.mediaCollection.value.items.map { it.date })
    }

    @Test
    fun selectingAnImageAndConfirmingReturnsItToTheCaller() {
        insertImage("old.png", 1_000)
        val picked = insertImage("new.png", 2_000)
        val controller = launch(MediaPickerOption(maxSelectableType = MediaPickerOption.MaxSelectableType.Image(1)))
        val activity = controller.get()
        idleUntil { checkboxes(activity).size == 2 }

        // the newest image is the first cell
        click(checkboxes(activity).first())
        idleUntil { activity.mediaPickerViewModel.selectedMediaCollection.value.isNotEmpty() }
        // The first pick gets selection number 1.
        assertEquals(listOf(picked to 1), activity.mediaPickerViewModel.selectedMediaCollection.value.map { it.id to it.selectedNumber })

        clickText(activity, context.getString(R.string.select))
        // The pics_and_videos text shows that the screen after Select is up, and that is where
        // done confirms.
        idleUntil { texts(activity).contains(context.getString(R.string.pics_and_videos)) }
        clickText(activity, context.getString(R.string.done))
        idleUntil { activity.isFinishing }

        val shadow = shadowOf(activity)
        // The result is decoded by the same contract that built the launch intent.
        val result = contract.parseResult(shadow.resultCode, shadow.resultIntent)
        assertTrue(result.isSuccessful)
        // The original URI is the images content URI with the picked id appended.
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("$picked").build()), result.originalContentUris)
        // the picked image comes back compressed into a JPEG file of its own
        val out = File(result.finalFileUris.single().path!!)
        assertTrue(out.name.endsWith(".jpg") && out.length() > 0)
    }

    @Test
    fun anAlbumShowsOnlyItsOwnImages() {
        insertImage("a.png", 1_000)
        val own = insertImage("b.png", 2_000, bucket = "Cam")
        val activity = launch(MediaPickerOption()).get()
        idleUntil { checkboxes(activity).size == 2 }

        // picking the album "Cam" in the album sheet loads it by name
        activity.mediaPickerViewModel.loadMedia(activity, "Cam")
        // Items are read only once the album name has switched to "Cam" and loading has ended, so
        // the list is the album's own list.
        idleUntil { activity.mediaPickerViewModel.mediaCollection.value.let { it.albumName == "Cam" && !it.loading } }

        // "a.png" sits in the default "Camera" bucket, so only the image put in "Cam" is left.
        assertEquals(listOf(own), activity.mediaPickerViewModel.mediaCollection.value.items.map { it.id })
    }

    @Test
    fun aSecondImageBeyondTheLimitIsNotSelected() {
        insertImage("a.png", 1_000)
        insertImage("b.png", 2_000)
        val activity = launch(MediaPickerOption(maxSelectableType = MediaPickerOption.MaxSelectableType.Image(1))).get()
        idleUntil { checkboxes(activity).size == 2 }

        click(checkboxes(activity)[0])
        idleUntil { activity.mediaPickerViewModel.selectedMediaCollection.value.size == 1 }
        click(checkboxes(activity)[1])
        // A fixed 200 ms is used instead of idleUntil, because the wait is for nothing to change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        assertEquals(1, activity.mediaPickerViewModel.selectedMediaCollection.value.size)
    }

    @Test
    fun aSecondPickedFileOfTheSameNameIsCopiedFromItsOwnSource() {
        // Both images are named photo.png but live in the cache subfolders first and second.
        val uris = listOf("first", "second").map { dir ->
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${insertImage("photo.png", 1_000, dir = dir)}").build()
        }
        // The second file is overwritten after it was registered. Because the supplier reopens the
        // file on each read, a copy taken from the second source must hold this text.
        File(context.cacheDir, "second/photo.png").writeText("another photo")

        // Each call runs inside runBlocking, and a null result fails the test through !!.
        val copies = uris.map { runBlocking { it.getFileFromUri(context) }!! }
        assertEquals("photo.png", copies[1].name)
        assertEquals("another photo", copies[1].readText())
        // The first copy must still match the first PNG's bytes, so copying the second file did
        // not overwrite it.
        assertTrue(copies[0].readBytes().contentEquals(File(context.cacheDir, "first/photo.png").readBytes()))
    }
}
