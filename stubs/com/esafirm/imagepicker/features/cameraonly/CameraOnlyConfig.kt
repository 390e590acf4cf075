// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): take one picture with the camera.
package com.esafirm.imagepicker.features.cameraonly

import com.esafirm.imagepicker.features.BaseConfig

class CameraOnlyConfig : BaseConfig()
