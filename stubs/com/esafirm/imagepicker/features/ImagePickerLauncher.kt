// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): the v3 launcher registered on a fragment. It
// opens the system picker (or the camera) and hands the callback the picked items, an empty list when cancelled.
package com.esafirm.imagepicker.features

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.features.cameraonly.CameraOnlyConfig
import com.esafirm.imagepicker.model.Image

class ImagePickerLauncher internal constructor(private val fragment: Fragment, callback: (List<Image>) -> Unit) {
    private var cameraOutput: Uri? = null

    private val launcher: ActivityResultLauncher<android.content.Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val images = if (result.resultCode == Activity.RESULT_OK) {
                Picking.images(fragment.requireContext().applicationContext, result.data, cameraOutput)
            } else {
                emptyList()
            }
            cameraOutput = null
            callback(images)
        }

    fun launch(config: BaseConfig = ImagePickerConfig()) {
        cameraOutput = null
        val intent = when (config) {
            is CameraOnlyConfig -> Picking.cameraIntent(fragment.requireContext()).let { (intent, output) ->
                cameraOutput = output
                intent
            }
            is ImagePickerConfig -> Picking.galleryIntent(
                config.mode == ImagePickerMode.MULTIPLE && config.limit > 1,
                config.isIncludeVideo || config.isOnlyVideo,
                config.isOnlyVideo,
            )
            else -> throw IllegalArgumentException("Unknown config $config")
        }
        launcher.launch(intent)
    }
}

/** Registers the picker's launcher; call it while the fragment is created, like registerForActivityResult. */
fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher = ImagePickerLauncher(this, callback)
