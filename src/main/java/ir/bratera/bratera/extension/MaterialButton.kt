/*
 * Extension functions that switch a MaterialButton between enabled and disabled looks. Each one
 * sets isEnabled first and then recolors the button from color resources. The filled variants
 * change backgroundTintList, and the outlined variants change strokeColor and the text color.
 */
package ir.bratera.bratera.extension

import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.google.android.material.button.MaterialButton

fun MaterialButton.disableSolidLighterGrey() {
    isEnabled = false
    // Colors are applied only when context is non-null; otherwise only the enabled flag changes.
    context?.let { context ->
        backgroundTintList = ContextCompat.getColorStateList(
            context,
            R.color.lighterGrey
        )
    }
}

fun MaterialButton.disableStrokeLighterGreyTextLighterGrey() {
    isEnabled = false
    context?.let { context ->
        strokeColor = ContextCompat.getColorStateList(
            context,
            R.color.lighterGrey
        )
        // The text takes the same lighterGrey as the stroke, so a disabled outlined button looks
        // evenly faded.
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.lighterGrey
            )

        )
    }
}

fun MaterialButton.enableSolidVendorBlue() {
    isEnabled = true
    context?.let { context ->
        backgroundTintList = ContextCompat.getColorStateList(
            context,
            R.color.vendorBlue
        )
    }
}

fun MaterialButton.enableStrokeVendorBlueLightTextVendorBlue() {
    isEnabled = true
    context?.let { context ->
        strokeColor = ContextCompat.getColorStateList(
            context,
            R.color.vendorBlueLight
        )
        // The stroke uses the lighter variant while the text keeps full vendorBlue, unlike
        // enableStrokeVendorBlueTextVendorBlue.
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.vendorBlue
            )
        )
    }
}

fun MaterialButton.enableStrokeVendorBlueTextVendorBlue() {
    isEnabled = true
    context?.let { context ->
        strokeColor = ContextCompat.getColorStateList(
            context,
            R.color.vendorBlue
        )
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.vendorBlue
            )
        )
    }
}
