// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): the v2 builder. start() opens the system picker
// for a result to the fragment or activity (request code RC_IMAGE_PICKER); the static helpers read that result.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePicker private constructor(private val fragment: Fragment?, private val activity: Activity?) {
    private var returnMode = ReturnMode.ALL
    private var folderMode = false
    private var folderTitle: String? = null
    private var imageTitle: String? = null
    private var arrowColor = 0
    private var doneButtonText: String? = null
    private var includeVideo = false
    private var onlyVideo = false
    private var multiple = true
    private var limit = Int.MAX_VALUE
    private var showCamera = true
    private var themeRes = 0

    fun returnMode(returnMode: ReturnMode) = apply { this.returnMode = returnMode }
    fun folderMode(folderMode: Boolean) = apply { this.folderMode = folderMode }
    fun toolbarFolderTitle(title: String?) = apply { folderTitle = title }
    fun toolbarImageTitle(title: String?) = apply { imageTitle = title }
    fun toolbarArrowColor(color: Int) = apply { arrowColor = color }
    fun toolbarDoneButtonText(text: String?) = apply { doneButtonText = text }
    fun includeVideo(include: Boolean) = apply { includeVideo = include }
    fun onlyVideo(only: Boolean) = apply { onlyVideo = only }
    fun single() = apply { multiple = false }
    fun multi() = apply { multiple = true }
    fun limit(count: Int) = apply { limit = count }
    fun showCamera(show: Boolean) = apply { showCamera = show }
    fun theme(theme: Int) = apply { themeRes = theme }

    /**
     * Only the single or multiple choice, whether the limit is above one, and the video flags
     * reach the system picker. The folder, toolbar, camera, theme and return-mode settings are
     * never read, and the limit caps nothing, unlike the library's own gallery.
     */
    fun start() {
        val intent = Picking.galleryIntent(multiple && limit > 1, includeVideo || onlyVideo, onlyVideo)
        cameraOutput = null
        if (fragment != null) fragment.startActivityForResult(intent, RC_IMAGE_PICKER)
        else activity?.startActivityForResult(intent, RC_IMAGE_PICKER)
    }

    /** Takes one picture with the camera for a result under RC_IMAGE_PICKER. */
    class CameraOnlyPicker internal constructor() {
        fun start(fragment: Fragment) {
            val (intent, output) = Picking.cameraIntent(fragment.requireContext())
            appContext = fragment.requireContext().applicationContext
            cameraOutput = output
            fragment.startActivityForResult(intent, RC_IMAGE_PICKER)
        }
    }

    companion object {
        const val RC_IMAGE_PICKER = 553
        private var appContext: Context? = null
        /** Where the last camera shot was asked to go (the camera's result intent names no file). */
        private var cameraOutput: Uri? = null

        @JvmStatic
        fun create(fragment: Fragment): ImagePicker {
            appContext = fragment.requireContext().applicationContext
            return ImagePicker(fragment, null)
        }

        @JvmStatic
        fun create(activity: Activity): ImagePicker {
            appContext = activity.applicationContext
            return ImagePicker(null, activity)
        }

        @JvmStatic
        fun cameraOnly(): CameraOnlyPicker = CameraOnlyPicker()

        @JvmStatic
        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && (data != null || cameraOutput != null)

        @JvmStatic
        fun getImages(intent: Intent?): List<Image> {
            // With no context stored by create or by the camera start, this gives an empty list,
            // whereas the library reads the images from the result intent alone.
            val context = appContext ?: return emptyList()
            return Picking.images(context, intent, cameraOutput)
        }

        @JvmStatic
        fun getFirstImageOrNull(intent: Intent?): Image? = getImages(intent).firstOrNull()
    }
}
