/*
 * Text field variant that always shows the max-length counter and side separator, with a
 * lighter-tinted side icon, side text and icon as prefixes, and no side URL. Setup writes these
 * through super after the base constructor, and the empty overrides make later calls to those
 * setters do nothing.
 */
package ir.bratera.bratera.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import ir.bratera.bratera.R

class FullTextField : TextField {
    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        super.setShowingMaxLength(true)
        super.setSideIconTintColor(ContextCompat.getColor(context, R.color.blackGrayWhite400))
        super.setSideIconClickListener(null)
        super.setShowingSideSeparator(true)
        super.setSideUrl(null)
        super.setSideTextAsSuffix(false)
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

    /**
     * Unlike the other fixed setters, this one forwards to TextField, so a listener can be
     * attached after setup clears it.
     */
    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {
        super.setSideIconClickListener(onClickListener)
    }

    override fun setSideTextAsSuffix(set: Boolean) {
    }

    override fun setSideUrl(url: String?) {
    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
    }

}
