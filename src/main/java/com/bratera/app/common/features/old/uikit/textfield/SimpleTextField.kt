/*
 * Locks the shared text field to a plain layout. Preset side and max-length values go in through
 * super, and the empty overrides make later calls to those setters do nothing.
 */
package com.bratera.app.common.features.old.uikit.textfield

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes

class SimpleTextField : TextField {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    private fun setupFixedAttributes() {
        // Calling super bypasses the no-op overrides, so this setup is the only place these values
        // are set.
        super.setShowingMaxLength(true)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
    }

    override fun setSideText(text: String?) {}
    override fun setSideIcon(@DrawableRes icon: Int?) {}
    override fun setSideUrl(url: String?) {}
    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {}
    override fun setShowingMaxLength(showMaxLength: Boolean?) {}
}
