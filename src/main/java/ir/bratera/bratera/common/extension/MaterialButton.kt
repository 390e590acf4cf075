package ir.bratera.bratera.common.extension

import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.disableSolidLighterGrey as disableSolidLighterGreyOld
import ir.bratera.bratera.extension.enableSolidVendorBlue as enableSolidVendorBlueOld
import ir.bratera.bratera.extension.enableStrokeVendorBlueLightTextVendorBlue as enableStrokeVendorBlueLightTextVendorBlueOld

// The button colourings of ir.bratera.bratera.extension, under the package the screens import them from.

fun MaterialButton.enableSolidVendorBlue() = enableSolidVendorBlueOld()

fun MaterialButton.disableSolidLighterGrey() = disableSolidLighterGreyOld()

fun MaterialButton.enableStrokeVendorBlueLightTextVendorBlue() = enableStrokeVendorBlueLightTextVendorBlueOld()

/** The enabled outline look (light stroke, blue text), but not clickable. */
fun MaterialButton.disableStrokeVendorBlueLightTextVendorBlue() {
    enableStrokeVendorBlueLightTextVendorBlueOld()
    isEnabled = false
}

fun MaterialButton.enableSolidVendorBlueTextPureWhite() {
    enableSolidVendorBlueOld()
    setTextColor(ContextCompat.getColorStateList(context, R.color.pureWhite))
}
