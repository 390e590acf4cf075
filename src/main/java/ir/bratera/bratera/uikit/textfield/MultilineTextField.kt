/*
 * Multi-line text field that shows the max-length counter and takes its line counts from the
 * MultilineTextField styleable. Side text, separator, URL and input type are fixed. The side icon
 * is cleared at setup but can still be set, together with a click listener.
 */
package ir.bratera.bratera.uikit.textfield

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import ir.bratera.bratera.R

class MultilineTextField : TextField {
    /**
     * Delegating with null attrs sends both constructors through the styled-attribute read, where
     * missing attributes fall back to 3 lines and at most 5.
     */
    constructor(context: Context) : this(context, null)

    private fun setupFixedAttributes(typedArray: TypedArray) {
        super.setShowingMaxLength(true)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        super.setLines(typedArray.getInt(R.styleable.MultilineTextField_lines, 3))
        super.setMaxLines(typedArray.getInt(R.styleable.MultilineTextField_maxLines, 5))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MultilineTextField,
            0, 0
        )
        setupFixedAttributes(typedArray)
        // Recycled only after setup has read both values, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle()
    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {

    }

    override fun setSideIcon(icon: Int?) {
        super.setSideIcon(icon)
    }

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {
        super.setSideIconClickListener(onClickListener)
    }

    override fun setSideText(text: String?) {

    }

    override fun setSideUrl(url: String?) {

    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {

    }

    override fun setInputType(inputType: Int) {

    }

}
