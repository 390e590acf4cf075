package com.bratera.gallery.view.cameraActivity

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.view.TextureView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * State of the custom camera screen (activity_custom_camera_ui): the preview with its capture and
 * flash buttons, or the captured picture with done and retry. Flash type 0 is off, 1 on, 2 auto.
 * The screen hands in its preview view and the file that a kept picture is written to, opens the
 * lens that lensFacing names, and gets the result through the observer.
 */
class CameraViewModel : ViewModel() {

    var observer: Observer? = null
    var cameraView: TextureView? = null
    var outputFile: File? = null

    private val lensFacing = MutableLiveData(CameraCharacteristics.LENS_FACING_BACK)
    val capturedBitmap = MutableLiveData<Bitmap?>()
    val flashType = MutableLiveData(0)
    private val showFlash = MutableLiveData(true)
    private val showCameraView = MutableLiveData(true)
    private val showCapture = MutableLiveData(true)
    private val showImageCaptured = MutableLiveData(false)
    private val showDoneRetry = MutableLiveData(false)

    fun getLensFacing(): LiveData<Int> = lensFacing
    fun isShowFlash(): LiveData<Boolean> = showFlash
    fun isShowCameraView(): LiveData<Boolean> = showCameraView
    fun isShowCapture(): LiveData<Boolean> = showCapture
    fun isShowImageCaptured(): LiveData<Boolean> = showImageCaptured
    fun isShowDoneRetry(): LiveData<Boolean> = showDoneRetry

    fun setFlashType(type: Int) {
        flashType.value = type
    }

    /** Swaps back and front lens; the front lens has no flash, so its buttons hide. */
    fun switchCamera() {
        val toFront = lensFacing.value == CameraCharacteristics.LENS_FACING_BACK
        lensFacing.value = if (toFront) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        showFlash.value = !toFront
    }

    /** Takes the frame the preview shows and switches to the captured picture. */
    fun startCapture() {
        val bitmap = cameraView?.bitmap ?: return
        capturedBitmap.value = bitmap
        showCameraView.value = false
        showCapture.value = false
        showFlash.value = false
        showImageCaptured.value = true
        showDoneRetry.value = true
    }

    /** Retry: drops the captured picture and shows the preview again. */
    fun prepareNewImageViews() {
        capturedBitmap.value = null
        showImageCaptured.value = false
        showDoneRetry.value = false
        showCameraView.value = true
        showCapture.value = true
        showFlash.value = lensFacing.value == CameraCharacteristics.LENS_FACING_BACK
    }

    /** Done: writes the captured picture as JPEG to outputFile and hands the file to the observer. */
    fun saveCapturedFile() {
        val bitmap = capturedBitmap.value ?: return
        val file = outputFile ?: return
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        observer?.finishWithResult(file)
    }

    interface Observer {
        fun finishWithCancel()
        fun finishWithResult(file: File)
    }
}
