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
import testing.OnStubBackend
import testing.screenshotAtPhoneSize
import testing.setCropperTextureSize
import testing.signInSeller

/**
 * The bug report screen, opened as its getInstanceIntent builds it, against the stand-in backend: its picture step
 * picks a picture, crops it in the cropper's screen (the library's CropImageActivity, writing through its file
 * provider) and takes the result as a thumbnail; the report sent uploads the crop and names it in the feedback.
 */
@Config(instrumentedPackages = ["stub.backend", "run.bugreport.crop"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportTechnicalIssueCropTest : OnStubBackend() {
    @Test
    fun theReportSendsTheCroppedPicture() {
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

        upload.performClick()
        val pick = shadowOf(report).nextStartedActivityForResult
        val picture = File(app.filesDir, "picked.jpg").apply {
            outputStream().use { Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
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
        assertTrue(app.contentResolver.openInputStream(output)!!.use { it.readBytes() }.isNotEmpty())

        shadowOf(report).receiveResult(cropping.intent, Activity.RESULT_OK, cropped)
        Screen.idleUntil(500)
        assertEquals(1, report.findViewById<ViewGroup>(R.id.imageContainer).childCount)
        Screen.screenshot(report, File("target/bugreport-picture.png"))
        screenshotAtPhoneSize(report.window.decorView, File("target/bugreport-picture-phone.png"))

        // the file that the report uploads is the cropper's output, not the picked content:// address
        val attached = report.findViewById<ViewGroup>(R.id.imageContainer).getChildAt(0).tag as File
        val croppedBitmap = app.contentResolver.openInputStream(output)!!.use(BitmapFactory::decodeStream)
        BitmapFactory.decodeFile(attached.path).let { assertEquals(croppedBitmap.width to croppedBitmap.height, it.width to it.height) }
    
        // the report sent with its answer and without the screenshot: the one file stored is the crop
        fun edits(view: View): List<EditText> = if (view is EditText) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } } ?: emptyList()
        edits(report.findViewById(R.id.questionsContainer)).single().setText("The order list does not refresh.")
        report.findViewById<CheckBox>(R.id.chbScreenShot).isChecked = false
        report.findViewById<View>(R.id.btnSubmit).findViewById<View>(ir.bratera.bratera.R.id.parentLayout).performClick()
        val state = appStart.backend.state
        assertTrue(Screen.idleUntil(20_000) { synchronized(state) { state.feedback.isNotEmpty() } })
        val fileIds = synchronized(state) { state.feedback.single()["file_ids"] as List<*> }
        val stored = synchronized(state) { state.files[(fileIds.single() as Number).toLong()]!! }
        BitmapFactory.decodeByteArray(stored.bytes, 0, stored.bytes.size).let { assertEquals(croppedBitmap.width to croppedBitmap.height, it.width to it.height) }
    }
}
