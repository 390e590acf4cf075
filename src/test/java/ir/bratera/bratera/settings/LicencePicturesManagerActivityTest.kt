/*
 * Three tests on the licence screens under Robolectric with the stub backend. Each one saves a
 * session for the seeded seller in UserSessionSharedPrefs. The picture test writes a JPEG into
 * filesDir and launches LicencePicturesManagerActivity with its URI, checks the layout, clicks
 * Next, and checks that the returned ProductPicture names a file in the backend's store. The two
 * MainActivity tests also call signInSeller, push LicensesSettingFragment through MainViewModel
 * and wait for licensesSettings. From there, one feeds the fragment an upload result and checks
 * the rules error on save, and the other adds three pictures at once and checks their order.
 */
package ir.bratera.bratera.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.settings.license_settings.presentation.LicencePicturesManagerActivity
import ir.bratera.bratera.settings.license_settings.presentation.LicensesSettingFragment
import ir.bratera.bratera.settings.license_settings.presentation.UploadPictureView
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller

/**
 * The licence settings and their picture screen. A licence picture, opened as the licence settings open it (the picked picture's URI), is cropped and uploaded to the
 * stand-in's store through the screen's Next button, which hands the uploaded file back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LicencePicturesManagerActivityTest : OnStubBackend() {

    @Test
    fun aLicencePictureIsCroppedAndUploadedFromNext() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        // The !! fails the test if the seeded seller is missing.
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        // A 900 by 700 blue JPEG at quality 90; use closes the stream once it is written.
        val picture = File(app.filesDir, "licence.jpg").apply {
            outputStream().use { Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The picture is passed as a file URI under the pictureUri extra.
        val controller = Robolectric.buildActivity(LicencePicturesManagerActivity::class.java,
            Intent(app, LicencePicturesManagerActivity::class.java).putExtra("pictureUri", Uri.fromFile(picture))).setup()
        val activity = controller.get()

        // Next sits on the screen, under the cropper that fills the rest
        val root = activity.window.decorView
        val next = activity.findViewById<View>(R.id.licence_pictures_manager_next_button)
        Screen.idleUntil(500)
        // at receives the window x and y of Next, so at[1] + height <= root.height means the
        // button's bottom edge lies inside the window.
        val at = IntArray(2).also { next.getLocationInWindow(it) }
        assertTrue(next.isShown && next.height > 0 && at[1] + next.height <= root.height)
        // The cropper must take more than half the window's height.
        assertTrue(activity.findViewById<View>(R.id.licence_picture_cropper_cropimageview).height > root.height / 2)
        screenshots(root, "licence-picture")
        next.performClick()

        // idleUntil returns whether the activity finished within 20 seconds, so the upload and
        // result must complete in that time.
        assertTrue(Screen.idleUntil(20_000) { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The !! fails the test if the result has no uploaded picture.
        val uploaded = shadowOf(activity).resultIntent.getParcelableExtra<ProductPicture>(LicencePicturesManagerActivity.EXTRA_UPLOADED_PICTURE)!!
        // The string id is converted to a Long to look it up in the backend's files; it is also
        // the assertion's failure message.
        assertTrue(uploaded.id, backend.state.files.containsKey(uploaded.id.toLong()))
        controller.pause().stop().destroy()
    }

    @Test
    fun licencesSavedWithTheRulesUntickedSayWhy() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        signInSeller(app, backend)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get()
        // Waits for the main container to hold its first fragment before pushing another.
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val licences = LicensesSettingFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(licences)
        // Waits until the fragment has loaded licensesSettings.
        awaitMain { licences.licensesSettings }
        // a licence picture back from the picture screen, uploaded to the stand-in's store
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Adds the JPEG to the backend's file store while holding the lock on backend.state.
        val file = synchronized(backend.state) { backend.state.addFile("licence.jpg", "image/jpeg", null, jpeg) }
        // Delivers the picture screen's result by hand, with the stored file's id and its backend
        // URL under the uploadedPicture extra.
        licences.onActivityResult(LicensesSettingFragment.UPLOAD_PICTURE_REQUEST_CODE, Activity.RESULT_OK,
            Intent().putExtra("uploadedPicture", ProductPicture(file.id.toString(), Uri.parse(backend.fileUrl(file)))))
        val view = licences.requireView()
        val error = view.findViewById<TextView>(R.id.rule_error_text)
        // Before saving, the error is hidden and the rules box is unticked.
        assertTrue(!error.isShown && !view.findViewById<CheckBox>(R.id.rules_checkbox).isChecked)

        view.findViewById<View>(R.id.save_licenses_settings_button).performClick()
        // Gives the main looper time to handle the click before checking the error.
        Screen.idleUntil(300)

        // refused on the screen with its reason
        assertTrue(error.isShown && error.text.isNotBlank())
        screenshots(host.window.decorView, "licences-rules-unticked")
        view.findViewById<CheckBox>(R.id.rules_checkbox).isChecked = true
        // Ticking the box is enough to hide the error again.
        assertTrue(!error.isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun licencePicturesAddedTogetherKeepTheirOrder() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        signInSeller(app, backend)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get()
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val licences = LicensesSettingFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(licences)
        awaitMain { licences.licensesSettings }
        val pictures = licences.requireView().findViewById<UploadPictureView>(R.id.spmv)

        // All three pictures are added in one call.
        pictures.addImages(listOf("11", "12", "13").map { ProductPicture(it, Uri.parse("https://files.example/$it.jpg")) })

        // getAllImages returns them in the order they were added.
        assertEquals(listOf("11", "12", "13"), pictures.getAllImages().map { it.id })
        controller.pause().stop().destroy()
    }
}
