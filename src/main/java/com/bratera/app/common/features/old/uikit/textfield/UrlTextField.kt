/*
 * Fixes the shared text field as a URL entry. Both constructors push preset values through super,
 * and the empty overrides stop later calls from changing side content, input type, max-length
 * display or text direction.
 */
package com.bratera.app.common.features.old.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes

class UrlTextField : TextField {
    constructor(context: Context) : super(context) {
        setupFixedAttributes()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    /**
     * Gravity.LEFT is absolute, so text stays on the left even in right-to-left layouts; the lint
     * warning is suppressed for that.
     */
    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        // Unlike the simple and multi-line fields, this one hides the max length.
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideIconClickListener(null)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        super.setTextGravity(Gravity.LEFT)
    }

    override fun setSideText(text: String?) {}
    override fun setSideIcon(@DrawableRes icon: Int?) {}
    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {}
    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {}
    override fun setInputType(inputType: Int) {}
    override fun setShowingMaxLength(showMaxLength: Boolean?) {}
    override fun setTextDirection(textDirection: Int) {}
}
