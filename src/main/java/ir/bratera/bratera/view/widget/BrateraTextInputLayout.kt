/*
 * Extends Material's TextInputLayout with a fixed colour scheme, 8dp box corners and a forced
 * right-to-left direction. Its box background depends on an isValidInput flag, read from xml or
 * set with setValidInput. updateViews reapplies all of this styling after inflation and from each
 * overridden validity, error and counter setter, so changes through those setters keep the
 * styling. After inflation a text watcher recolours the box background on each edit, except while
 * the counter shows an overflow. A shared attach listener sets the box stroke colour from the edit
 * text's focus.
 */
package ir.bratera.bratera.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import ir.bratera.bratera.R

open class BrateraTextInputLayout : TextInputLayout {
    /**
     * When true the box background is light blue and the helper text blue; when false they are
     * white and mid-grey.
     */
    private var isValidInput = false

    constructor(context: Context) : super(context)
    /**
     * Attributes are read only after the superclass constructor returns, so any updateViews call
     * made while it ran saw the flag as false.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null)
            initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null)
            initAttributes(attrs)

    }

    private fun initAttributes(attrs: AttributeSet) {
        /**
         * get attrs from xml
         */
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BrateraTextInputLayout,
            0,
            0
        )
        // Defaults to false when the attribute is absent.
        this.isValidInput = typedArray.getBoolean(
            R.styleable.BrateraTextInputLayout_isValidInput,
            false
        )
        typedArray.recycle()
    }

    /**
     * Reapplies the styling right away, so the background and helper text colour follow the new
     * value.
     */
    fun setValidInput(isValidInput: Boolean){
        this.isValidInput = isValidInput
        updateViews()
    }

    private val editTextBackgroundColor: Int
        get() = when {
            this.isValidInput -> {
                ContextCompat.getColor(context, R.color.vendorBlueLight)
            }
            else -> {
                ContextCompat.getColor(context, R.color.colorWhite)
            }
        }

    /**
     * Walks a fixed child path: this layout's second child, that group's first child, then its
     * child at index. Any step that is missing or of the wrong type yields null and skips the
     * matching work. Groups that are found are stretched to full width and the TextView gets this
     * layout's typeface; exceptions are only logged.
     */
    private fun setTypeFaceForInnerView(index: Int) {
        try {
            val inputFrameLayout: ViewGroup? = if (this.getChildAt(1) is ViewGroup) {
                this.getChildAt(1) as ViewGroup?
            } else {
                null
            }
            val counterFrameLayout: ViewGroup? = if (inputFrameLayout != null && inputFrameLayout.getChildAt(0) is ViewGroup) {
                inputFrameLayout.getChildAt(0) as ViewGroup
            } else {
                null
            }
            val innerViewAsTextView: TextView? = if (counterFrameLayout != null && counterFrameLayout.getChildAt(index) is TextView) {
                counterFrameLayout.getChildAt(index) as TextView
            } else {
                null
            }
            if (counterFrameLayout != null) {
                counterFrameLayout.layoutParams.width =
                    LayoutParams.MATCH_PARENT
                innerViewAsTextView?.typeface = this.typeface
            }
            if (inputFrameLayout != null) {
                inputFrameLayout.layoutParams.width =
                    LayoutParams.MATCH_PARENT
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the counter is enabled and the text is longer than the maximum. For example,
     * 11 characters with a maximum of 10 is an overflow; equal length is not.
     */
    private fun hasOverflowSituation(): Boolean {
        return this.editText != null && isCounterEnabled && counterMaxLength < this.editText!!.text.length
    }

    /**
     * Any exception while reading the end icon drawable counts as having no icon.
     */
    private fun isEndIconExisting(): Boolean {
        return try {
            this.endIconDrawable != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Without an edit text no watcher is added, so the background changes only when updateViews
     * runs.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (this.editText != null) {
            this.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs after each edit, so the background is rechecked as the counter enters or
                // leaves overflow.
                override fun afterTextChanged(s: Editable) {
                    updateBackgroundColor()
                }
            })
        }
        updateViews()
    }

    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    /**
     * During overflow the current background is left in place rather than replaced by the validity
     * colour.
     */
    private fun updateBackgroundColor() {
        if (this.hasOverflowSituation()) {
            return
        }
        this.setBoxBackgroundColor(editTextBackgroundColor)
    }

    override fun setBoxCornerRadii(
        boxCornerRadiusTopStart: Float,
        boxCornerRadiusTopEnd: Float,
        boxCornerRadiusBottomStart: Float,
        boxCornerRadiusBottomEnd: Float
    ) {
        // Exceptions from the superclass are swallowed, so a failed radius update silently keeps
        // the previous corners.
        try {
            super.setBoxCornerRadii(
                boxCornerRadiusTopStart,
                boxCornerRadiusTopEnd,
                boxCornerRadiusBottomStart,
                boxCornerRadiusBottomEnd
            )
        } catch (e: Exception) {
        }
    }

    /**
     * This override and the three below it reapply the colours from updateViews after each error
     * or counter change.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        updateViews()
    }

    @SuppressLint("RtlHardcoded")
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        updateViews()
    }

    override fun setCounterEnabled(enabled: Boolean) {
        super.setCounterEnabled(enabled)
        updateViews()
    }

    override fun setCounterMaxLength(maxLength: Int) {
        super.setCounterMaxLength(maxLength)
        updateViews()
    }

    /**
     * Applies every colour and shape setting from scratch, so it can run any number of times. Each
     * run resets the stroke colour to blue until focus next changes.
     */
    open fun updateViews() {
        setTypeFaceForInnerView(0)
        setTypeFaceForInnerView(1)
        this.boxStrokeColor = ContextCompat.getColor(this.context, R.color.vendorBlue)
        this.setHintTextColor(
            ContextCompat.getColorStateList(
                this.context,
                R.color.vendorBlue
            )
        )
        this.counterTextColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                this.context, R.color.colorLowLevelText
            )
        )
        this.setCounterOverflowTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this.context, R.color.colorError
                )
            )
        )
        this.setErrorTextColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this.context, R.color.colorError
                )
            )
        )
        when {
            this.isValidInput ->  setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.vendorBlue)))
            else -> setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorMediumLevelText)))
        }
        // Material 1.12's TextInputLayout constructor sets the counter up before its end layout (the error
        // icon) exists; updateViews runs again once the layout is built.
        if (isConstructed) this.setErrorIconTintList(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    this.context, R.color.colorError
                )
            )
        )
        // The text colour is set only if an edit text is already attached.
        if (this.editText != null) {
            this.editText!!.setTextColor(
                ContextCompat.getColor(
                    this.context, R.color.mainTextGrey
                )
            )
        }
        this.addOnEditTextAttachedListener(focusStrokeListener)
        this.updateBackgroundColor()
        // Corner radii are set only for the filled and outlined box modes; with no box background
        // they are left alone.
        if (this.boxBackgroundMode == BOX_BACKGROUND_FILLED || this.boxBackgroundMode == BOX_BACKGROUND_OUTLINE) {
                setBoxCornerRadiiResources(R.dimen.EightDp, R.dimen.EightDp, R.dimen.EightDp, R.dimen.EightDp)
        }
        // The end icon is tinted only when one is set.
        if (this.isEndIconExisting()) {
            this.setEndIconTintList(
                ContextCompat.getColorStateList(this.context, R.color.colorMediumLevelText)
            )
        }
    }

    // False while TextInputLayout's constructor runs: Kotlin sets it after the superclass constructor
    private val isConstructed = true

    companion object {
        // One shared instance, so the listener set holds it once however often updateViews runs.
        private val focusStrokeListener = object : TextInputLayout.OnEditTextAttachedListener {
            // Replaces any focus change listener already on the edit text. Gaining focus gives a
            // blue stroke and losing it gives a mid-grey one.
            override fun onEditTextAttached(textInputLayout: TextInputLayout) {
                if (textInputLayout.editText != null) {
                    textInputLayout.editText!!.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            textInputLayout.boxStrokeColor = if (hasFocus) {
                                ContextCompat.getColor(
                                    textInputLayout.context,
                                    R.color.vendorBlue
                                )
                            } else {
                                ContextCompat.getColor(
                                    textInputLayout.context,
                                    R.color.colorMediumLevelText
                                )
                            }
                        }
                }
            }
        }
    }
}
