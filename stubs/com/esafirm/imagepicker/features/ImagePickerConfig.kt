// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): the v3 picker's options, set in a builder block.
package com.esafirm.imagepicker.features

class ImagePickerConfig : BaseConfig() {
    var mode: ImagePickerMode = ImagePickerMode.MULTIPLE
    var folderMode: Boolean = false
    var isIncludeVideo: Boolean = false
    var isOnlyVideo: Boolean = false
    var folderTitle: String? = null
    var imageTitle: String? = null
    var doneButtonText: String? = null
    var limit: Int = Int.MAX_VALUE
    var isShowCamera: Boolean = true
}

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig = ImagePickerConfig().apply(builder)
