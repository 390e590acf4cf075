/*
 * A numeric text field built on TextField with fixed options and comma-grouped numbers. Each
 * constructor applies the fixed settings through super calls, and the overridden setters do
 * nothing, so later calls from code or XML cannot change those settings. The watcher added at
 * setup handles text as it is typed. getText returns the text passed through trimCommaOfString,
 * and setText passes its input through getDecimalFormattedString before display.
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
class UnitTextField : TextField {
    constructor(context: Context) : super(context) {
        setupFixedAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupFixedAttributes()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupFixedAttributes() {
        super.setShowingMaxLength(false)
        super.setSideIcon(0)
        super.setSideIconClickListener(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The watcher is attached to the inner editText, so it sees every edit, including text
        // that setText passes down.
        super.addChangeListener(NumberTextWatcherForThousand(editText))
        super.setTextGravity(Gravity.LEFT)
        super.setSideTextAsSuffix(true)
    }

    /**
     * Callers get the text as trimCommaOfString returns it rather than the grouped form shown on
     * screen.
     */
    override fun getText(): String {
        return NumberTextWatcherForThousand.trimCommaOfString(super.getText())
    }

    override fun setInputType(inputType: Int) {

    }

    override fun setSideUrl(url: String?) {

    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {}

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {}

    override fun setSideIcon(icon: Int?) {}

    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) {}

    override fun setSideTextAsSuffix(set: Boolean) {}

    /**
     * Left empty, and setup never calls the base version, so the text direction stays at whatever
     * the base class set.
     */
    override fun setTextDirection(textDirection: Int) {}

    override fun setPadding(paddingLeft: Int, paddingRight: Int) {
        super.setPadding(paddingLeft, paddingRight)
    }

    /**
     * Formatting here means text set from code looks the same as typed text.
     */
    override fun setText(text: String?) {
        super.setText(NumberTextWatcherForThousand.getDecimalFormattedString(text))
    }
}
