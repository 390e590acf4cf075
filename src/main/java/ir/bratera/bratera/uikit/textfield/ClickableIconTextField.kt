/*
 * Text field variant that fixes most of TextField's side decoration: no max-length counter, no
 * side text, separator or URL, and a tinted side icon shown as a prefix. The values are written
 * through super calls, and the matching overrides are empty so later calls do nothing. The icon
 * and its click listener stay open to callers.
 */
package ir.bratera.bratera.uikit.textfield

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import ir.bratera.bratera.R

class ClickableIconTextField : TextField {

    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIconTintColor(ContextCompat.getColor(context, R.color.blackGrayWhite600))
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setSideIconAsSuffix(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    override fun setSideIconAsSuffix(set: Boolean) {

    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIconTintColor(color: Int?) {

    }

    override fun setSideText(text: String?) {

    }

    override fun setSideUrl(url: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }

}
