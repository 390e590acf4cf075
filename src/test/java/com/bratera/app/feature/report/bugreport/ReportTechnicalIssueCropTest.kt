package com.bratera.app.feature.report.bugreport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import ir.bratera.bratera.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshotAtPhoneSize
import testing.screenshots
import testing.setCropperTextureSize
import testing.signInSeller
import testing.tap

/**
 * The bug report screen, opened as its getInstanceIntent builds it, against the stand-in backend: its picture step
 * picks two pictures, crops each in the cropper's screen (the library's CropImageActivity, writing through its file
 * provider) and takes each crop as a thumbnail of its own; the report sent uploads both crops and names them in the
 * feedback, and ends on the success sheet, whose close button closes it.
 */
@Config(instrumentedPackages = ["stub.backend", "run.bugreport.crop"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportTechnicalIssueCropTest : OnStubBackend() {
    @Test
    fun theReportSendsBothCroppedPicturesAndEndsOnItsSuccessSheet() {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, appStart.backend)
        setCropperTextureSize()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screenshot = File(app.filesDir, "shot.png").apply {
            outputStream().use { Bitmap.createBitmap(320, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ReportTechnicalIssueActivity.getInstanceIntent("ProfileFragment", screenshot.path, origin)
        val report = Robolectric.buildActivity(ReportTechnicalIssueActivity::class.java, intent).setup().get()
        val upload = report.findViewById<android.view.View>(R.id.imgUpload)
        assertTrue(Screen.idleUntil { upload.isShown })

        /** Picks a [color] picture, crops it in the cropper's screen and hands the crop back; the crop's bitmap. */
        fun pickAndCrop(color: Int, name: String): Bitmap {
            upload.performClick()
            val pick = shadowOf(report).nextStartedActivityForResult
            val picture = File(app.filesDir, "$name.jpg").apply {
                outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            // the picker gives a content:// address, as a gallery does
            val picked = FileProvider.getUriForFile(app, "${app.packageName}.provider", picture)
            shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))

            val cropping = shadowOf(report).nextStartedActivityForResult
            assertEquals(CropImageActivity::class.java.name, cropping.intent.component!!.className)
            val cropper = Robolectric.buildActivity(CropImageActivity::class.java, cropping.intent).setup().get()
            val cropView = cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView)
            assertTrue(Screen.idleUntil { cropView.imageUri != null })
            Screen.screenshot(cropper, File("target/bugreport-crop.png"))
            shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
            assertTrue(Screen.idleUntil { cropper.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
            val cropped = shadowOf(cropper).resultIntent
            // the crop is written through the cropper's own file provider
            @Suppress("DEPRECATION")
            val output = cropped!!.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)!!.uriContent!!
            assertEquals("ir.bratera.bratera.cropper.fileprovider", output.authority)
            shadowOf(report).receiveResult(cropping.intent, Activity.RESULT_OK, cropped)
            Screen.idleUntil(500)
            return app.contentResolver.openInputStream(output)!!.use(BitmapFactory::decodeStream)
        }
        fun Bitmap.middle() = getPixel(width / 2, height / 2)

        // two pictures, each cropped: each thumbnail keeps its own crop (the file that the report uploads)
        val red = pickAndCrop(Color.RED, "picked-red")
        // the cropper names each copy by the second (yyyyMMdd_HHmmss): the next crop comes a second later, as a user's does
        Thread.sleep(1_100)
        val crops = listOf(red, pickAndCrop(Color.BLUE, "picked-blue"))
        val thumbnails = report.findViewById<ViewGroup>(R.id.imageContainer)
        assertEquals(2, thumbnails.childCount)
        Screen.screenshot(report, File("target/bugreport-picture.png"))
        screenshotAtPhoneSize(report.window.decorView, File("target/bugreport-picture-phone.png"))
        val attached = (0 until 2).map { BitmapFactory.decodeFile((thumbnails.getChildAt(it).tag as File).path) }
        assertEquals(crops.map { it.width to it.height }, attached.map { it.width to it.height })
        assertEquals(listOf(Color.RED, Color.BLUE), attached.map { if (Color.red(it.middle()) > Color.blue(it.middle())) Color.RED else Color.BLUE })

        // the report sent with its answer and without the screenshot: the two files stored are the two crops
        fun edits(view: View): List<EditText> = if (view is EditText) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        val questions = report.findViewById<ViewGroup>(R.id.questionsContainer)
        // the answer field, still empty, spans the screen's width
        val answer = edits(questions).single()
        assertTrue("${answer.width} of ${questions.width}", answer.width > questions.width * 3 / 4)
        answer.setText("The order list does not refresh.")
        report.findViewById<CheckBox>(R.id.chbScreenShot).isChecked = false
        report.findViewById<View>(R.id.btnSubmit).findViewById<View>(ir.bratera.bratera.R.id.parentLayout).performClick()
        val state = appStart.backend.state
        assertTrue(Screen.idleUntil(20_000) { synchronized(state) { state.feedback.isNotEmpty() } })
        val fileIds = synchronized(state) { state.feedback.single()["file_ids"] as List<*> }
        val stored = synchronized(state) { fileIds.map { state.files[(it as Number).toLong()]!!.bytes } }
            .map { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(setOf(Color.RED, Color.BLUE), stored.map { if (Color.red(it.middle()) > Color.blue(it.middle())) Color.RED else Color.BLUE }.toSet())

        // it ends on the success sheet: its title, its message and a close button that closes it and the screen
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val root = sheet.window!!.decorView
        Screen.idleUntil(300)
        screenshots(root, "bugreport-success")
        assertEquals(app.getString(R.string.report_submitted_successfully), root.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertTrue(root.findViewById<TextView>(R.id.txt_title).text.isNotBlank())
        val close = root.findViewById<View>(R.id.imgClose)
        assertTrue(close.isShown && close.width > 0 && (close as ImageView).drawable != null)
        tap(close)
        assertTrue(Screen.idleUntil { !sheet.isShowing && report.isFinishing })
    }
}
