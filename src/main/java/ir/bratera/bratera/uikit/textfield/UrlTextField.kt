/*
 * A single-line URL entry field built on TextField, with the side icon, side text, separator and
 * max-length display turned off. The constructors run the fixed setup through super, and the
 * matching setters are overridden to do nothing so those settings cannot change afterwards.
 */
package ir.bratera.bratera.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class UrlTextField : TextField {
    constructor(context: Context) : super(context) {
        setupFixedAttributes()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideIconClickListener(null)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
        super.setTextGravity(Gravity.LEFT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {}

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {}

    override fun setSideIcon(icon: Int?) {}

    override fun setSideText(text: String?) {}

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {}

    override fun setTextDirection(textDirection: Int) {}

    /**
     * Locks the field to URI text input; unlike UnitTextField, setSideUrl and setTextGravity
     * remain open here.
     */
    override fun setInputType(inputType: Int) {
    }
}
