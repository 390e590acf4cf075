/*
 * Numeric text field that groups thousands while typing. The side icon sits as a suffix, and there
 * is no counter, side text, separator, URL or icon click listener. Setup fixes these through super
 * calls, and every overridden setter here is empty, so callers cannot change them. The side icon
 * image itself stays settable.
 */
package ir.bratera.bratera.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import ir.bratera.bratera.R

class IconUnitTextField : TextField {
    constructor(context: Context) : super(context) {
        setupFixedAttributes()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIconTintColor(ContextCompat.getColor(context, R.color.blackGrayWhite400))
        super.setSideIconClickListener(null)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The watcher is attached once during setup. addChangeListener is not overridden, so
        // callers can add listeners alongside it.
        super.addChangeListener(NumberTextWatcherForThousand(editText))
        // Left gravity keeps numbers aligned the same way in either layout direction, and the
        // empty setTextDirection override keeps direction fixed.
        super.setTextGravity(Gravity.LEFT)
        super.setSideIconAsSuffix(true)
    }

    /**
     * Reads and writes pass through NumberTextWatcherForThousand helpers, so values exchanged with
     * callers go through the same formatting the watcher handles while typing.
     */
    override fun getText(): String {
        return NumberTextWatcherForThousand.trimCommaOfString(super.getText())
    }

    override fun setText(text: String?) {
        super.setText(NumberTextWatcherForThousand.getDecimalFormattedString(text))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {
    }

    override fun setSideIconTintColor(color: Int?) {
    }

    override fun setSideText(text: String?) {
    }

    override fun setSideUrl(url: String?) {
    }

    override fun setSideIconAsSuffix(set: Boolean) {
    }

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {
    }

    override fun setInputType(inputType: Int) {
    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
    }

    override fun setTextDirection(textDirection: Int) {
    }
}
