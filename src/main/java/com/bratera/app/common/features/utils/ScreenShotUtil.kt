/*
 * Captures the current activity's screen as a bitmap and passes it to FileUtils to be written to a
 * time-stamped .png file in the app cache directory, then reports the file path, or null on a
 * write failure, through a callback. takeScreenShot builds the target file, getBitmapOfView tries
 * Falcon first, and any exception there falls back to captureScreen. captureScreen picks PixelCopy
 * on API 26 and above, or the view drawing cache below that. The bitmap is written inside the
 * activity's lifecycleScope, and each result the flow emits becomes one callback call.
 */
package com.bratera.app.common.features.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bratera.app.common.features.old.utils.FileUtils
import com.jraska.falcon.Falcon
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class ScreenShotUtil @Inject constructor(private val fileUtils: FileUtils)

{

    /**
     * On either path, if no bitmap is produced the callback is simply not called, so the caller
     * receives no answer at all.
     */
    private fun captureScreen(activity: Activity, callback: (Bitmap) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android O and above: copy pixels from the window
            getBitmapFromViewFromApi26(activity){
                callback(it)
            }
        } else {
            // Below Android O: fall back to the drawing cache
            getBitmapFromViewBelowApi26(activity)?.let {
                callback(it)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getBitmapFromViewFromApi26(activity: Activity, callback: (Bitmap) -> Unit) {
        // A null window means nothing is captured and the callback never runs.
        val window: Window? = activity.window
        if (window != null) {
            val view = window.decorView
            // Create a bitmap of the same size as the source view
            val bitmap = Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888)
            // Get the view's location in its window
            val locationOfViewInWindow = IntArray(2)
            // The source rectangle is offset by the root view's window position, so a view at (0,
            // 0) sized 1080x2340 copies Rect(0, 0, 1080, 2340).
            view.rootView.getLocationInWindow(locationOfViewInWindow)
            // Create a HandlerThread to handle the PixelCopy result
            val handlerThread = HandlerThread("PixelCopy")
            // The thread must be started before its looper is read for the Handler passed to
            // PixelCopy.
            handlerThread.start()
            try {
                // Request a bitmap from the PixelCopy API
                PixelCopy.request(
                    window,
                    Rect(
                        locationOfViewInWindow[0],
                        locationOfViewInWindow[1],
                        locationOfViewInWindow[0] + view.rootView.width,
                        locationOfViewInWindow[1] + view.rootView.height
                    ),
                    bitmap,
                    { copyResult ->
                        run {
                            // Only a successful copy delivers the bitmap, and it arrives on the
                            // PixelCopy thread rather than the main thread.
                            if (copyResult == PixelCopy.SUCCESS) {
                                callback(bitmap)
                            }
                            // Quit the HandlerThread after the callback is executed
                            handlerThread.quitSafely()
                        }
                    },
                    Handler(handlerThread.looper)
                )
            } catch (e: IllegalArgumentException) {
                // PixelCopy may throw IllegalArgumentException, make sure to handle it
                e.printStackTrace()
                // Quitting here as well keeps the thread from lingering when the request is
                // rejected before any result arrives.
                handlerThread.quitSafely()
            }
        }
    }

    /**
     * Synchronized on this instance so one call's enable, read and disable sequence on the drawing
     * cache cannot interleave with another call's.
     */
    @Synchronized
    private fun getBitmapFromViewBelowApi26(activity: Activity): Bitmap? {
        val view = activity.window.decorView.rootView
        var bitmap: Bitmap? = null
        view.isDrawingCacheEnabled = true
        val cache = view.drawingCache
        if (cache != null) {
            // Copying the cache lets the drawing cache be turned off without losing the captured
            // pixels.
            bitmap = Bitmap.createBitmap(cache)
            view.isDrawingCacheEnabled =(false)
        }
        return bitmap
    }

    private fun getBitmapOfView(activity: Activity, callback: (Bitmap) -> Unit) {
        try {
            // The !! turns a null screenshot into an exception, so a null result also takes the
            // fallback path below.
            val bitmap: Bitmap = Falcon.takeScreenshotBitmap(activity)!!
            callback(bitmap)
        } catch (ex: Exception) {
            ex.printStackTrace()
            captureScreen(activity){
                callback(it)
            }
        }
    }

    fun takeScreenShot(activity: FragmentActivity, callBack: (picturePath: String?) -> Unit) {
        // The millisecond timestamp in the name gives each capture its own file, as in
        // SCREEN<millis>.png.
        val screenshotFile = File(
            activity.cacheDir.absolutePath,
            "SCREEN${System.currentTimeMillis()}.png"
        )
        getBitmapOfView(activity){ screenshot ->
            activity.lifecycleScope.launch {
                fileUtils.convertBitmapToFileFlow(
                    screenshot,
                    screenshotFile,
                    50
                ).collect { fileOperationResult ->
                    when (fileOperationResult) {
                        is FileUtils.FileOperationResult.Fail -> {
                            callBack.invoke(null)
                            fileOperationResult.exception.printStackTrace()
                        }
                        is FileUtils.FileOperationResult.Successful -> {
                            callBack.invoke(fileOperationResult.file.absolutePath)
                        }
                    }
                }
            }
        }
    }
}
