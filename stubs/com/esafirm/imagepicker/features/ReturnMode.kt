// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): what the picker hands back; the system picker
// hands back what was picked, from the gallery or the camera alike.
package com.esafirm.imagepicker.features

enum class ReturnMode { ALL, GALLERY_ONLY }
