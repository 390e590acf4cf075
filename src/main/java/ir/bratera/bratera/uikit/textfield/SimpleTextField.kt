/*
 * Plain text field with no max-length counter, side icon, side text, separator or URL. Setup
 * clears these through super calls after the base constructor, and the empty overrides make any
 * later call to those setters do nothing.
 */
package ir.bratera.bratera.uikit.textfield

import android.content.Context
import android.util.AttributeSet

class SimpleTextField : TextField {
    constructor(context: Context) : super(context)

    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIcon(icon: Int?) {

    }

    override fun setSideText(text: String?) {

    }

    override fun setSideUrl(url: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }

}
