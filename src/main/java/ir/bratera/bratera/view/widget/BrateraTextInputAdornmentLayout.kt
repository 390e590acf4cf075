/*
 * Combines an inflated layout (edit field, top hint, hint, suffix and action button) into one
 * right-to-left widget for typing whole numbers. Styled xml attributes supply the starting texts.
 * initViews pushes them into the views, attaches a text watcher and only then sets the main text.
 * On every edit the watcher strips commas, reformats the number through Utils.getFormattedPrice
 * and restores the cursor. It then shows or hides the hints and suffix and enables the button
 * according to whether the field is empty. getMainText hands the value back without commas.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BrateraTextInputAdornmentLayoutBinding
import ir.bratera.bratera.misc.Utils

class BrateraTextInputAdornmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):LinearLayout(context,attrs,defStyle) {
    /**
     * Callback for the action button; the layout passes the button itself as the view.
     */
    interface OnActionClickListener {
        fun onClick(view: View)
    }

    /**
     * Declared before the init block, so it is inflated and attached first and the child views
     * already exist when initAttributes and initViews run.
     */
    private val binding: BrateraTextInputAdornmentLayoutBinding = BrateraTextInputAdornmentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        if (attrs != null) {
            initAttributes(attrs)
        }
        initViews()
    }

    // Initialized after the init block, so the values read from xml are cleared once the views are set up
    private var topHintText = ""
    private var hintText = ""
    private var suffixText = ""
    private var mainText = ""
    private var actionText = ""

    private var listener: OnActionClickListener? = null

    /**
     * Reads the five string attributes; an attribute missing from xml leaves its field untouched.
     * The typed array is recycled at the end and must not be read after that.
     */
    private fun initAttributes(attrs: AttributeSet) {
        /**
         * get attrs from xml
         */
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BrateraTextInputAdornmentLayout,
            0,
            0
        )
        typedArray.getString(R.styleable.BrateraTextInputAdornmentLayout_topHintText)?.let { topHintText = it }
        typedArray.getString(R.styleable.BrateraTextInputAdornmentLayout_hintText)?.let { hintText = it }
        typedArray.getString(R.styleable.BrateraTextInputAdornmentLayout_suffixText)?.let { suffixText = it }
        typedArray.getString(R.styleable.BrateraTextInputAdornmentLayout_mainText)?.let { mainText = it }
        typedArray.getString(R.styleable.BrateraTextInputAdornmentLayout_actionText)?.let { actionText = it }
        typedArray.recycle()
    }

    /**
     * The watcher is added before setMainText, so the starting main text goes through the same
     * formatting and visibility logic as typed input.
     */
    private fun initViews() {
        setTopHintText(topHintText)
        setHintText(hintText)
        setSuffixText(suffixText)
        setActionText(actionText)
        // A click with no listener registered does nothing.
        binding.buttonAction.setOnClickListener {
            if (listener != null)
                listener!!.onClick(binding.buttonAction)
        }
        binding.editMain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText below would call this watcher again; detaching it stops that recursion.
                // Re-adding it after the try/catch means it comes back even when parsing fails.
                binding.editMain.removeTextChangedListener(this)
                try {
                    // Commas are removed first so text that was already formatted parses back to a
                    // plain number.
                    var originalString = binding.editMain.text.toString()
                    if (originalString.contains(",")) {
                        originalString = originalString.replace(",", "")

                    }
                    val longval: Long
                    if (originalString.isNotEmpty()) {
                        // Text that is not a whole number, or that exceeds the Long range, throws
                        // here. The catch only logs it, so the text stays as typed and the
                        // visibility and button state from the previous edit remain.
                        longval = originalString.toLong()
                        val formattedString = Utils.getFormattedPrice(longval)
                        // oldLength is the length after the user's edit and oldSelection is the
                        // end of the inserted range. For example, typing one digit at the end of a
                        // 5-character text gives start 5, count 1, oldLength 6 and oldSelection 6,
                        // so the cursor lands at the end of the new text whatever its length.
                        val oldLength = binding.editMain.text?.length ?: 0
                        val oldSelection = start + count
                        binding.editMain.setText(formattedString)
                        val editable = binding.editMain.text
                        if (editable != null)
                            // setText moves the cursor, so it is put back at the same distance
                            // from the end of the reformatted text.
                            binding.editMain.setSelection((editable.length - (oldLength - oldSelection)).coerceIn(0, editable.length))
                    }
                    // An empty field shows only the plain hint and disables the button; any text
                    // shows the top hint and suffix instead and enables the button.
                    binding.textHint.visibility = if (binding.editMain.text.toString().isEmpty()) View.VISIBLE else View.GONE
                    binding.textTopHint.visibility = if (binding.editMain.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    binding.textSuffix.visibility = if (binding.editMain.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                    binding.buttonAction.isEnabled = binding.editMain.text.toString().isNotEmpty()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.editMain.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        setMainText(mainText)
    }

    /**
     * set text
     */
    fun setTopHintText(text: String?) {
        binding.textTopHint.text = text
    }

    fun setHintText(text: String?) {
        binding.textHint.text = text
    }

    fun setSuffixText(text: String?) {
        binding.textSuffix.text = text
    }

    /**
     * The watcher is attached during construction, so text set here is reformatted and updates
     * visibility just like typed input.
     */
    fun setMainText(text: String?) {
        binding.editMain.setText(text)
    }

    fun setActionText(text: String?) {
        binding.buttonAction.text = text
    }

    /**
     * set listener
     */
    fun setOnActionClickListener(listener: OnActionClickListener) {
        this.listener = listener
    }

    /**
     * get text
     */
    fun getTopHintText(): String? {
        return binding.textTopHint.text?.toString()
    }

    fun getHintText(): String? {
        return binding.textHint.text?.toString()
    }

    fun getSuffixText(): String? {
        return binding.textSuffix.text?.toString()
    }

    /**
     * Commas are stripped, so callers get the number without grouping separators.
     */
    fun getMainText(): String? {
        return binding.editMain.text?.toString()?.replace(",", "")
    }

    fun getActionText(): String? {
        return binding.buttonAction.text?.toString()
    }

    /**
     * Exposes the button for changes beyond its text and click listener.
     */
    fun getButtonAction(): MaterialButton {
        return binding.buttonAction
    }

    /**
     * Always reports right-to-left, regardless of the locale or any layoutDirection attribute.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

}
