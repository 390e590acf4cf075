// Stand-in for esafirm ImagePicker (com.github.esafirm:android-image-picker, a whole gallery UI; not served by the registry): what both launch configurations share.
package com.esafirm.imagepicker.features

abstract class BaseConfig
