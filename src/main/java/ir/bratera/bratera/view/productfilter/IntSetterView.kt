/*
 * A numeric stepper widget: an edit field with plus and minus images around it. It holds an Int in
 * value, limited by min and max, and all three can come from XML attributes. Typed input first
 * passes an InputFilter that drops text which is not an integer or is out of range. A TextWatcher
 * then copies the accepted text into value and calls actionListener. The images step value by one
 * and write it back with showValue, which runs the same filter and watcher; stepping past a bound
 * reports MinException or MaxException to errorListener instead.
 */
package ir.bratera.bratera.view.productfilter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import ir.bratera.bratera.R

class IntSetterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Kept in step with the field by the TextWatcher, where empty or unparsable text reads as 0;
     * updateValue sets it with no range check.
     */
    var value = 0
    var max = Int.MAX_VALUE
    var min = Int.MIN_VALUE
    var errorListener: OnErrorListener? = null
    var actionListener: OnActionListener? = null
    // Found once, as the synthetic view cache did: the customer filter gives the field another id after inflating.
    private val editValue by lazy { findViewById<AppCompatEditText>(R.id.edit_ViewIntSetter_value) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_int_setter, this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IntSetterView)
            // These are read before showValue below, so the first text shown is the XML value;
            // without attrs, 0 and the full Int range stay.
            value = typedArray.getInt(R.styleable.IntSetterView_value, 0)
            min = typedArray.getInt(R.styleable.IntSetterView_min, Int.MIN_VALUE)
            max = typedArray.getInt(R.styleable.IntSetterView_max, Int.MAX_VALUE)
            typedArray.recycle()
        }
        showValue()
        editValue?.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                try {
                    // Build the text as it would be after the edit and reject it when out of range
                    var input = (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)).substring(0, dstart) + source.toString() +
                            (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)).substring(dstart, (dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length)).length)
                    // Text that is not an integer, such as a lone minus sign, throws here and the
                    // catch drops it without any error report.
                    val number = input.toInt()
                    // An out-of-range result is reported and then dropped, so the field keeps its
                    // last text. A number below min that more digits can still bring into range is
                    // kept, so it can be typed digit by digit.
                    if (number < min) {
                        // Example: with min 10 and max 500, typing 5 gives 5, and 5 * 10 = 50 <=
                        // 500, so it is kept; with max 40 the product is 50 > 40 and MinException
                        // is reported. The Long product cannot overflow when max is Int.MAX_VALUE.
                        if (number >= 0 && number.toLong() * 10 <= max) return null
                        errorListener?.onError(MinException())
                    } else if (number > max) {
                        errorListener?.onError(MaxException())
                    } else return null
                    return ""
                } catch (nra: NumberFormatException) {
                }
                return ""
            }
        })
        editValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Detaching during the update stops any text change made from onAction from
                // re-entering this watcher.
                editValue?.removeTextChangedListener(this)
                value = s?.toString()?.trim()?.toIntOrNull() ?: 0
                actionListener?.onAction()
                editValue?.addTextChangedListener(this)
            }
        })
        findViewById<AppCompatImageView>(R.id.image_ViewIntSetter_plus)?.setOnClickListener {
            // onAction fires before the step, and the setText in showValue fires it once more
            // through the watcher.
            actionListener?.onAction()
            try {
                plusValue()
                showValue()
            } catch (max: MaxException) {
                errorListener?.onError(max)
                showValue()
            }
        }
        findViewById<AppCompatImageView>(R.id.image_ViewIntSetter_minus)?.setOnClickListener {
            actionListener?.onAction()
            try {
                minusValue()
                showValue()
            } catch (min: MinException) {
                errorListener?.onError(min)
                showValue()
            }
        }
    }

    @Throws(MinException::class)
    private fun minusValue() {
        // The bound is checked by equality: a value equal to min throws and stays unchanged.
        if (value == min) {
            throw MinException()
        } else {
            --value
        }
    }

    @Throws(MaxException::class)
    private fun plusValue() {
        if (value == max) {
            throw MaxException()
        } else {
            ++value
        }
    }

    private fun showValue() {
        editValue?.setText(value.toString())
    }

    /**
     * Returns null for a blank field, so a caller can tell a cleared field from a real 0.
     */
    fun getNotEmptyValue(): Int? {
        return if (editValue?.text.isNullOrEmpty()) {
            null
        } else {
            value
        }
    }

    /**
     * Empties the field so the layout's hint shows, with value zeroed to match what the watcher
     * reads from empty text.
     */
    fun showHint() {
        value = 0
        editValue?.setText(null)
    }

    /**
     * A common base, so OnErrorListener gets either bound failure through one parameter.
     */
    open class IntSetterException : Exception()

    class MaxException : IntSetterException()

    class MinException : IntSetterException()

    fun updateValue(value: Int) {
        this.value = value
        showValue()
    }

    interface OnErrorListener {
        fun onError(exception: IntSetterException)
    }

    interface OnActionListener {
        fun onAction()
    }
}
