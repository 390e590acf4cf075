// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): one item or several.
package com.esafirm.imagepicker.features

enum class ImagePickerMode { SINGLE, MULTIPLE }
