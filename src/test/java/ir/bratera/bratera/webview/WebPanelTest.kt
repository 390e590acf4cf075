/*
 * Robolectric tests of the seller web panel: each signs a seller in, launches MainActivity from
 * its launch intent and waits until the nav host shows a WebViewFragment. From there each test
 * plays the page's part by hand. It asks the WebViewClient about a URL, fires page start or
 * finish, or calls the JavaScript bridge registered as Authentication. It then waits with
 * Screen.idleUntil for the fragment or activity that should appear. The upload test runs the whole
 * path from the system picker through ProductPictureUploaderActivity back to the page's
 * onMediaUploaded call, and the last test collects an upload flow directly against a 401.
 */
package ir.bratera.bratera.webview

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment
import com.canhub.cropper.CropImageView
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.upload_even_wit_errors.UploadEvenWithErrorsBottomSheetFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.databinding.ItemProductPictureUploaderBinding
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressModel
import ir.bratera.bratera.data.source.remote.fileuploader.ProgressUpdateListener
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataSource
import ir.bratera.bratera.data.source.remote.fileuploader.UploadDataWrapper
import ir.bratera.bratera.data.source.remote.fileuploader.UploadFileType
import com.bratera.app.network.interceptor.BackendOverrideInterceptor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import ir.bratera.bratera.main.MainActivity
import ir.bratera.bratera.producteditor.pictureuploader.PhotoVideoUploadError
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity
import java.io.File
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testing.OnStubBackend
import testing.screenshotAtPhoneSize
import testing.setCropperTextureSize
import testing.signInSeller

/**
 * The seller web panel (the main screen's start destination) against the stand-in backend: the page's links, its
 * media upload, and the panel recreated with its screen. Robolectric's WebView runs no page, so the test does what the
 * page does: it follows a link (the WebViewClient is asked, as for a tap) and calls the bridge's JavaScript methods.
 */
// Each test in a sandbox of its own.
@Config(shadows = [DecodingMediaStoreBitmap::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPanelTest : OnStubBackend() {
    /**
     * Kept so the recreate test can recreate the same activity that openPanel started.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    private fun openPanel(): Pair<MainActivity, WebViewFragment> {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, appStart.backend)
        mainController = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        val main = mainController.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        var panel: Fragment? = null
        // The nav host's primary navigation fragment is the panel once its view exists;
        // idleUntil's result is asserted so that a panel that never shows fails here.
        assertTrue(Screen.idleUntil { host.childFragmentManager.primaryNavigationFragment?.also { panel = it }?.view != null })
        return main to panel as WebViewFragment
    }

    private fun WebViewFragment.webView() = requireView().findViewById<WebView>(R.id.webView)

    /** The page follows [url] as a tap on a link does: its WebViewClient is asked. */
    private fun WebViewFragment.follow(url: String): Boolean {
        val webView = webView()
        // Marked as a main-frame GET made by a gesture, as a tap on a link would be.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Under the WebViewClient contract, true means the app handled the URL itself and the
        // WebView does not load it.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link)
    }

    /**
     * The fragment the nav host shows now, read again on every call because navigation replaces
     * it.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Prints the view tree and writes a full-size and a phone-size screenshot under target.
     */
    private fun shots(main: MainActivity, name: String) {
        println(Screen.dump(main))
        Screen.screenshot(main, File("target/webpanel-$name.png"))
        screenshotAtPhoneSize(main.window.decorView, File("target/webpanel-$name-phone.png"))
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.webpanel.link"])
    fun aChatLinkInThePanelOpensTheNativeChatListAndBackReturnsToThePanel() {
        val (main, panel) = openPanel()

        // True here means the chat link is taken over natively instead of being loaded in the
        // WebView.
        assertTrue(panel.follow("https://shop.com.example/account/chats"))
        assertTrue(Screen.idleUntil { (main.shown() as? ChatListContainerFragment)?.view != null })
        // A fixed idle spell lets the list settle before the screenshots are taken.
        Screen.idleUntil(1_500)
        shots(main, "chat-list")

        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(Screen.idleUntil { (main.shown() as? WebViewFragment)?.view != null })
        // Back pops to the panel rather than closing the main activity.
        assertFalse(main.isFinishing)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.webpanel.toolbar"])
    fun aPageLinkWithTheToolbarShowsItsTitleAndABackThatPopsAsBackDoes() {
        val (main, panel) = openPanel()
        // The page URL carries shouldShowToolbar=true; the page opened from it shows the toolbar,
        // while the panel does not.
        val url = "https://seller.example/orders/report?shouldShowToolbar=true"
        fun openPage(): WebViewFragment {
            assertTrue((main.shown() as WebViewFragment).follow(url))
            var page: WebViewFragment? = null
            // The page is a new WebViewFragment, told apart from the panel by identity.
            assertTrue(Screen.idleUntil { (main.shown() as? WebViewFragment)?.takeIf { it.view != null && it !== panel }?.also { page = it } != null })
            return page!!
        }

        // the page finishes loading: its title shows in the toolbar, over the page
        val page = openPage()
        // No page really loads, so page finish is fired by hand; the toolbar title set at that
        // point is the URL itself.
        shadowOf(page.webView()).webViewClient.onPageFinished(page.webView(), url)
        val view = page.requireView()
        assertTrue(view.findViewById<View>(R.id.toolbarContainer).isShown)
        assertEquals(url, view.findViewById<TextView>(R.id.textToolbarTitle).text.toString())
        assertTrue(view.findViewById<View>(R.id.imageBackButton).isShown)
        // The toolbar sits above the srl view rather than over the page's content.
        assertTrue(view.findViewById<View>(R.id.toolbarContainer).bottom <= view.findViewById<View>(R.id.srl).top)
        Screen.idleUntil(500)
        shots(main, "toolbar-page")

        view.findViewById<View>(R.id.imageBackButton).performClick()
        // The toolbar's back button pops to a different WebViewFragment, the panel, which has no
        // toolbar showing.
        assertTrue(Screen.idleUntil { (main.shown() as? WebViewFragment)?.let { it !== page && it.view != null } == true })
        assertFalse(main.shown()!!.requireView().findViewById<View>(R.id.toolbarContainer).isShown)
        shots(main, "panel")

        // Back from a page opened by a link returns to the panel too
        val again = openPage()
        // The system Back from a second opening of the same page must also land on a fragment
        // other than that page.
        @Suppress("DEPRECATION") main.onBackPressed()
        assertTrue(Screen.idleUntil { (main.shown() as? WebViewFragment)?.let { it !== again && it.view != null } == true })
        assertFalse(main.isFinishing)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.webpanel.session"])
    fun theBridgeGivesTheSessionToThePanelsPageAndNotToAPageOfAnotherHostItIsRedirectedTo() {
        val (_, panel) = openPanel()
        val webView = panel.webView()
        val bridge = shadowOf(webView).getJavascriptInterface("Authentication") as WebViewFragment.JavaScriptInterface
        // A start of the panel's own last loaded URL lets the bridge hand out a token and a vendor
        // id.
        shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertTrue(bridge.fetchToken()!!.isNotEmpty())
        assertTrue(bridge.fetchVendorId()!!.isNotEmpty())

        // After a start on a page of another host, both bridge calls give null, so what the bridge
        // returns follows the page most recently started.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://other.example/sign-in", null)
        assertEquals(null, bridge.fetchToken())
        assertEquals(null, bridge.fetchVendorId())
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.webpanel.recreate"])
    fun thePanelComesBackWithItsPageWhenTheScreenIsRecreated() {
        val (_, panel) = openPanel()
        val url = shadowOf(panel.webView()).lastLoadedUrl
        // the page has loaded: it is in the WebView's history, which the panel saves and restores
        shadowOf(panel.webView()).pushEntryToHistory(url)
        val main = mainController.recreate().get()
        var again: WebViewFragment? = null
        assertTrue(Screen.idleUntil { (main.shown() as? WebViewFragment)?.takeIf { it.view != null }?.also { again = it } != null })
        assertEquals(url, again!!.webView().url)
    }

    /**
     * Writes a solid-colour JPEG of the given pixel size into the app's files directory and
     * returns its file URI, so the picker result can point at real pictures.
     */
    private fun picture(name: String, width: Int, height: Int, color: Int): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.webpanel.upload"])
    fun thePagesUploadCropsAndUploadsThePicturesAndHandsThemBackInFileIdOrder() {
        // setCropperTextureSize is called before any cropper view is created.
        setCropperTextureSize()
        val (main, panel) = openPanel()
        val bridge = shadowOf(panel.webView()).getJavascriptInterface("Authentication") as WebViewFragment.JavaScriptInterface
        // The config asks for 1:1 crops between 300 and 800 px, at most four pictures, a file size
        // limit of 2 and quality 80, and no video, since every video limit is zero.
        bridge.uploadMedia("""{"photoConfig":{"type":"webpanel.photo","maxDimension":800,"minDimension":300,
            "ratio":{"width":1,"height":1},"maxPictureCount":4,"maxImageFileSize":2,"compressQualityPercentage":80},
            "videoConfig":{"type":"","maxTime":0,"maxFileSize":0,"compressQuality":"","maxVideoCount":0}}""")

        // the seller picks four pictures in the system picker, the last too small for the page's 300 px minimum
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = Intent().apply {
            // newRawUri holds the first picture and addItem appends the rest, giving four URIs in
            // picking order.
            clipData = ClipData.newRawUri("", picture("red.jpg", 640, 480, Color.RED)).apply {
                addItem(ClipData.Item(picture("blue.jpg", 500, 700, Color.BLUE)))
                addItem(ClipData.Item(picture("yellow.jpg", 800, 600, Color.YELLOW)))
                // 120x90 is under 300 on both sides, while the other three pictures are at least
                // 480 on their shorter side.
                addItem(ClipData.Item(picture("tiny.jpg", 120, 90, Color.GREEN)))
            }
        }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked)

        val upload = shadowOf(main).nextStartedActivityForResult
        assertEquals(ProductPictureUploaderActivity::class.java.name, upload.intent.component!!.className)
        // Robolectric records the started activity without running it, so the uploader is built
        // here from the same intent.
        val uploader = Robolectric.buildActivity(ProductPictureUploaderActivity::class.java, upload.intent).setup().get()
        val cropView = uploader.findViewById<CropImageView>(R.id.productPictureCropperCropImageview)
        // each good picture is cropped when the seller confirms it, once it shows in the cropper
        repeat(3) { step ->
            assertTrue(Screen.idleUntil { uploader.adapter?.selectedItem?.let { Uri.parse(it.galleryItem.itemUrI) == cropView.imageUri } == true })
            if (step == 0) Screen.screenshot(uploader, File("target/webpanel-uploader.png"))
            uploader.findViewById<View>(R.id.btn_submit).performClick()
            assertTrue(Screen.idleUntil { uploader.previewItems.count { it.compressedImageUri != null } == step + 1 })
        }
        // the small one is refused: the seller confirms the upload without it
        assertEquals(listOf(PhotoVideoUploadError.ImageMinimumResolution), uploader.previewItems[3].errors)
        // the strip shows all four thumbnails whole, the refused one marked
        val strip = uploader.findViewById<RecyclerView>(R.id.picturesRecyclerView)
        // Binds the view holders at positions 0 to 3 of the strip, all of which must exist, to
        // read their thumbnails and error icons.
        fun items() = (0..3).map { i -> ItemProductPictureUploaderBinding.bind(strip.findViewHolderForAdapterPosition(i)!!.itemView) }
        // Each thumbnail must lie within the strip's width and have its drawable loaded.
        assertTrue(Screen.idleUntil { items().all { it.root.left >= 0 && it.root.right <= strip.width && it.productPictureUploaderThumbnailImageview.drawable != null } })
        assertEquals(listOf(false, false, false, true), items().map { it.imgErrorIcon.isShown })
        screenshotAtPhoneSize(uploader.window.decorView, File("target/screens/webpanel-uploader-strip-phone.png"))
        var sheet: UploadEvenWithErrorsBottomSheetFragment? = null
        // With one picture refused, the uploader shows UploadEvenWithErrorsBottomSheetFragment,
        // and the wait ends once its view exists.
        assertTrue(Screen.idleUntil {
            uploader.supportFragmentManager.fragments.filterIsInstance<UploadEvenWithErrorsBottomSheetFragment>().firstOrNull()
                ?.also { sheet = it }?.view != null
        })
        val sheetView = sheet!!.requireView()
        val caption = sheetView.findViewById<TextView>(R.id.txt_errors)
        assertTrue(caption.text.isNotEmpty())
        // The error caption must end above the OK button rather than overlap it.
        assertTrue(caption.bottom <= sheetView.findViewById<View>(R.id.button_ok).top)
        Screen.screenshot(sheet!!.requireDialog().window!!.decorView, File("target/webpanel-upload-errors-sheet.png"))
        screenshotAtPhoneSize(sheet!!.requireDialog().window!!.decorView, File("target/webpanel-upload-errors-sheet-phone.png"))
        // OK accepts the upload without the refused picture and finishes the uploader with a
        // result.
        sheet!!.requireView().findViewById<View>(R.id.button_ok).performClick()
        assertTrue(Screen.idleUntil { uploader.isFinishing })
        val result = shadowOf(uploader).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(uploader).resultCode)

        // The uploader's result is handed back to the main activity as the answer to the request
        // it started.
        shadowOf(main).receiveResult(upload.intent, Activity.RESULT_OK, result)
        val call = shadowOf(panel.webView()).lastEvaluatedJavascript
        assertTrue(call, call.startsWith("onMediaUploaded("))
        // The first argument is cut out as the text up to the first "]," plus a closing bracket;
        // for example, onMediaUploaded([{a},{b}],...) gives [{a},{b}].
        val images = JSONArray(call.removePrefix("onMediaUploaded(").substringBefore("],") + "]")
        // Three images, because the tiny picture was left out.
        assertEquals(3, images.length())
        val ids = (0 until images.length()).map { images.getJSONObject(it).getString("fileId") }
        // The ids handed to the page must already be in ascending order.
        assertEquals(ids.sorted(), ids)
        // each is on the stand-in under the page's type, as uploaded JPEGs
        ids.forEach { assertEquals("webpanel.photo", appStart.backend.state.files[it.toLong()]!!.type) }
    }

    @Test
    fun anUploadThatTheServerRefusesIsReportedOnceAndEnds() {
        // A 1024-byte file of zero bytes with a .jpg name.
        val file = File.createTempFile("refused", ".jpg").apply { writeBytes(ByteArray(1024)) }
        // a session the stand-in no longer knows: it answers 401 with its own error body, which has no "errors" list
        val upload = UploadDataSource(OkHttpClient.Builder().addInterceptor(BackendOverrideInterceptor).build())
            .uploadFile("expired", "t1", Uri.fromFile(file), UploadFileType.PRODUCT_PICTURE, object : ProgressUpdateListener {
                override fun onProgressUpdate(progress: ProgressModel) {}
            })
        // Collects the whole flow; withTimeout throws if the flow has not ended within 20 seconds,
        // so a flow that never completes fails the test.
        val results = runBlocking { withTimeout(20_000) { upload.toList() } }
        // Exactly one result: a Failure whose client error carries status 401.
        assertEquals(listOf(401), results.map { (it as UploadDataWrapper.Failure).clientError?.statusCode })
    }
}

/**
 * MediaStore.Images.Media.getBitmap as the framework has it (it decodes the picture at the address); Robolectric's own
 * gives a blank 100x100 bitmap under native graphics, whatever the picture, and the uploader's size check reads it.
 */
@Implements(MediaStore.Images.Media::class)
class DecodingMediaStoreBitmap {
    companion object {
        /**
         * Decodes the real stream at the URI, so the bitmap has the picture's true size; it throws
         * if the resolver gives no stream.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)
    }
}
