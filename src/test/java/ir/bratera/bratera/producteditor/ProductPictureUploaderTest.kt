/*
 * Tests ProductPictureUploaderActivity and its adapter in Robolectric. The class rule's mock
 * server counts store-file uploads: the first gets a 500, each later one a file whose id is 100
 * plus its count, and every other path gets 404. picture() writes real single-colour JPEGs so the
 * crop view loads actual files and its URI can be compared. The activity tests build the uploader
 * from picked GalleryModels and wait until the crop view shows the selected item. They then press
 * submit or delete, tap the strip or cycle the lifecycle. One test drives the adapter alone on a
 * plain list.
 */
package ir.bratera.bratera.producteditor

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import com.bratera.gallery.model.GalleryModel
import com.canhub.cropper.CropImageView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.producteditor.pictureuploader.PreviewImageVideoModel
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderAdapter
import ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry.RetryUploadPhotosBottomSheetFragment
import ir.bratera.bratera.webview.DecodingMediaStoreBitmap
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.setCropperTextureSize

/**
 * The product pictures' uploader (producteditor/pictureuploader) over a local server whose store-file host fails the
 * first upload it gets and stores every later one.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, shadows = [DecodingMediaStoreBitmap::class], instrumentedPackages = ["run.pictureuploader"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductPictureUploaderTest {
    companion object {
        /**
         * Lives in the companion, so it counts across every test of the class, and the failure
         * goes to whichever upload arrives first.
         */
        private val uploads = AtomicInteger()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            if (request.path!!.startsWith("/api_v1.0/store-file")) {
                // incrementAndGet yields 1 for the first upload, so that one gets 500. The second
                // gets n = 2, an id of "102" and a URL ending in 2.jpg.
                val n = uploads.incrementAndGet()
                if (n == 1) MockResponse().setResponseCode(500).setBody("{}")
                else MockResponse().setBody("""{"data":{"files":[{"id":"${100 + n}","url":"https://files.example/$n.jpg"}]}}""")
            } else MockResponse().setResponseCode(404).setBody("{}")
        }
    }

    /**
     * Get:Rule targets the getter, where JUnit looks for the per-test rule.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * Writes an 800 by 800 bitmap of one colour as a quality-90 JPEG into filesDir and returns its
     * file URI. Distinct names give the distinct URIs the tests compare.
     */
    private fun picture(name: String, color: Int): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        val bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun afterARetryTheResultHoldsThePicturesUploadedBeforeItToo() {
        setCropperTextureSize()
        val app = RuntimeEnvironment.getApplication()
        // Saves a token pair in the auth store built from the app's shared preferences before the
        // uploader starts.
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        val picked = arrayListOf(GalleryModel(0, itemUrI = picture("red.jpg", Color.RED).toString()),
            GalleryModel(1, itemUrI = picture("blue.jpg", Color.BLUE).toString()))
        val uploader = Robolectric.buildActivity(ProductPictureUploaderActivity::class.java,
            ProductPictureUploaderActivity.getIntent(app, picked, null)).setup().get()
        val cropView = uploader.findViewById<CropImageView>(R.id.productPictureCropperCropImageview)
        // each picture cropped when the seller confirms it; after the second both are uploaded, and the first fails
        repeat(2) { step ->
            assertTrue(Screen.idleUntil { uploader.adapter?.selectedItem?.let { Uri.parse(it.galleryItem.itemUrI) == cropView.imageUri } == true })
            uploader.findViewById<View>(R.id.btn_submit).performClick()
            // Each submit adds one compressed copy: the count reaches 1, then 2.
            assertTrue(Screen.idleUntil { uploader.previewItems.count { it.compressedImageUri != null } == step + 1 })
        }
        // idleUntil returns whether the condition came true. Here that is the retry sheet, shown
        // after the failed upload.
        val retry = Screen.idleUntil {
            uploader.supportFragmentManager.fragments.filterIsInstance<RetryUploadPhotosBottomSheetFragment>().firstOrNull()?.view != null
        }
        assertTrue(retry)
        uploader.supportFragmentManager.fragments.filterIsInstance<RetryUploadPhotosBottomSheetFragment>().first()
            .requireView().findViewById<View>(R.id.button_ok).performClick()
        // Confirming the retry ends with the uploader finishing.
        assertTrue(Screen.idleUntil { uploader.isFinishing })
        val uploaded = ProductPictureUploaderActivity.getUploadedPictures(shadowOf(uploader).resultIntent)!!
        // The result's tempIds must equal the whole strip's, and a size of 2 rules out a picture
        // appearing twice across the retry.
        assertEquals(uploader.previewItems.map { it.tempID }.toSet(), uploaded.map { it.tempId }.toSet())
        assertEquals(2, uploaded.size)
    }

    @Test
    fun theSelectedPictureReplacedByItsCompressedCopyIsTheOneDeleted() {
        val first = PreviewImageVideoModel("a", galleryItem = GalleryModel(0, itemUrI = "file:///a.jpg"))
        val second = PreviewImageVideoModel("b", galleryItem = GalleryModel(1, itemUrI = "file:///b.jpg"))
        val items = mutableListOf(first, second)
        val adapter = ProductPictureUploaderAdapter(items, object : ProductPictureUploaderAdapter.Listener {
            override fun onItemClick(item: PreviewImageVideoModel, position: Int) {}
        })
        // The copy carrying a compressed URI replaces the first item in the adapter.
        adapter.updateItem(first.copy(compressedImageUri = Uri.parse("file:///a-compressed.jpg")))
        adapter.removeSelectedItem()
        // The backing list passed to the adapter must end holding only the second item, so it was
        // the replaced copy that got removed.
        assertEquals(listOf(second), items)
    }

    @Test
    fun deletingTheSelectedPictureTakesItOffTheStripAndShowsTheNextOne() {
        setCropperTextureSize()
        val app = RuntimeEnvironment.getApplication()
        val red = picture("red.jpg", Color.RED)
        val blue = picture("blue.jpg", Color.BLUE)
        val green = picture("green.jpg", Color.GREEN)
        val picked = arrayListOf(GalleryModel(0, itemUrI = red.toString()), GalleryModel(1, itemUrI = blue.toString()),
            GalleryModel(2, itemUrI = green.toString()))
        val uploader = Robolectric.buildActivity(ProductPictureUploaderActivity::class.java,
            ProductPictureUploaderActivity.getIntent(app, picked, null)).setup().get()
        val cropView = uploader.findViewById<CropImageView>(R.id.productPictureCropperCropImageview)
        val strip = uploader.findViewById<RecyclerView>(R.id.picturesRecyclerView)
        // the seller picks the blue one in the strip and deletes it
        assertTrue(Screen.idleUntil { cropView.imageUri == red && strip.findViewHolderForAdapterPosition(1) != null })
        // Tapping the second row selects blue.
        strip.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Screen.idleUntil { cropView.imageUri == blue })
        uploader.findViewById<View>(R.id.deletePictureButton).performClick()
        // the green one moves into its place, selected and shown; the strip holds red and green
        Screen.idleUntil(2_000)
        assertEquals(green, cropView.imageUri)
        assertEquals(green.toString(), uploader.adapter!!.selectedItem.galleryItem.itemUrI)
        assertEquals(listOf(red, green).map { it.toString() }, uploader.previewItems.map { it.galleryItem.itemUrI })
        // childCount counts the strip's laid-out rows, two after the delete.
        assertEquals(2, strip.childCount)
    }

    @Test
    fun leavingTheAppAndComingBackKeepsThePicturesCroppedSoFar() {
        setCropperTextureSize()
        val app = RuntimeEnvironment.getApplication()
        // a picture that the camera turned, as its EXIF tag says, and a plain one
        val turned = picture("turned.jpg", Color.RED)
        // Writes a rotate-90 orientation tag into the file's EXIF data.
        ExifInterface(turned.path!!).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        // The turned picture also carries its name and file path, unlike the plain one.
        val picked = arrayListOf(GalleryModel(0, name = "turned.jpg", itemUrI = turned.toString(), sdcardPath = turned.path!!),
            GalleryModel(1, name = "blue.jpg", itemUrI = picture("blue.jpg", Color.BLUE).toString()))
        val controller = Robolectric.buildActivity(ProductPictureUploaderActivity::class.java,
            ProductPictureUploaderActivity.getIntent(app, picked, null)).setup()
        val uploader = controller.get()
        val cropView = uploader.findViewById<CropImageView>(R.id.productPictureCropperCropImageview)
        // the first one cropped and confirmed
        assertTrue(Screen.idleUntil { uploader.adapter?.selectedItem?.let { Uri.parse(it.galleryItem.itemUrI) == cropView.imageUri } == true })
        uploader.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(Screen.idleUntil { uploader.previewItems.count { it.compressedImageUri != null } == 1 })
        // Records the strip's order after the first crop, to compare after coming back.
        val squared = uploader.previewItems.map { it.galleryItem.itemUrI }
        // the seller leaves the app and comes back: the crop is still done, the second one still the one to crop
        controller.pause().stop().restart().start().resume()
        Screen.idleUntil(2_000)
        assertEquals(1, uploader.previewItems.count { it.compressedImageUri != null })
        assertEquals(squared, uploader.previewItems.map { it.galleryItem.itemUrI })
        // The second picture stays the selected one, still waiting to be cropped.
        assertEquals(squared[1], uploader.adapter!!.selectedItem.galleryItem.itemUrI)
        // This controller is not tracked elsewhere, so the test destroys it itself.
        controller.pause().stop().destroy()
    }
}
