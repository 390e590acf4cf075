/*
 * Extends the Material TextInputLayout to apply palette colors, a font, a fixed RTL direction and
 * 8dp corners, and to tint the box from a valid-input flag and counter overflow. The flag comes
 * from the isValidInput attribute at construction or from setValidInput. updateViews reads it to
 * choose the stroke and helper colors, and updateBackgroundColor reads it together with the
 * counter state to pick the fill. updateViews runs after inflation and again after each overridden
 * counter, error and valid-input setter. A text watcher refreshes only the fill on each edit, and
 * a shared attached listener switches the stroke on focus changes.
 */
package com.bratera.uikit.text

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.textfield.TextInputLayout

open class BrateraTextInputLayout : TextInputLayout {

    /**
     * Set from the isValidInput attribute or by setValidInput; when true, the stroke, helper and
     * fill use the secondary colors.
     */
    private var isValidInput: Boolean = false

    constructor(context: Context) : this(context, null)

    /**
     * True only when an edit text is attached, the counter is on and the text is longer than
     * counterMaxLength. For example, a max of 10 with 11 characters gives true, while exactly 10
     * gives false.
     */
    private fun hasOverflowSituation(): Boolean {
        return ((editText != null) && isCounterEnabled &&
                (counterMaxLength < editText!!.text.length))
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        attrs?.let { initAttributes(it) }
        initViews()
    }

    private fun typeface(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.iran_sans)
    }

    private fun initViews() {
        typeface = typeface()
    }

    private fun initAttributes(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BrateraTextInputLayout, 0, 0)

        isValidInput = typedArray.getBoolean(R.styleable.BrateraTextInputLayout_isValidInput, false)

        typedArray.recycle()
    }

    /**
     * Walks child 1, then its child 0, then the child at index, casting at each step. A missing
     * child or a wrong type throws and is only logged, and in that case nothing changes. Before
     * setting the font it also widens child 1 and its first child to MATCH_PARENT.
     */
    private fun setTypeFaceForInnerView(index: Int) {
        try {
            val textView = ((getChildAt(1) as ViewGroup)
                .getChildAt(0) as ViewGroup)
                .getChildAt(index) as TextView
            (getChildAt(1) as ViewGroup).layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            (getChildAt(1) as ViewGroup).getChildAt(0).layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            textView.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Recolors only the fill on every edit, so crossing counterMaxLength switches to the error
        // fill at once; the stroke and helper colors wait for the next updateViews.
        this.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //nothing.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //nothing.
            }

            override fun afterTextChanged(s: Editable) {
                updateBackgroundColor()
            }
        })

        // First full styling pass, run once the edit text child from XML is attached.
        updateViews()
    }


    /**
     * Reapplies the fonts, the stroke, hint, counter, error, helper and icon colors, the corner
     * radii and the fill from the current flag. Each overridden setter calls it again, so every
     * step must give the same result when repeated.
     */
    open fun updateViews() {
        setTypeFaceForInnerView(0)
        setTypeFaceForInnerView(1)

        // This stroke choice holds until the focus listener replaces it; after a focus change the
        // stroke depends on focus alone, not on isValidInput.
        boxStrokeColor =
            if (isValidInput)
                ContextCompat.getColor(context, ViewExtension.getPalette(this).colorSecondary)
            else
                ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMediumLevelText)

        hintTextColor =
            ContextCompat.getColorStateList(context, ViewExtension.getPalette(this).colorSecondary)

        counterTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorLowLevelText))

        counterOverflowTextColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorError))

        setErrorTextColor(
            ColorStateList.valueOf(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorError)))

        if (isValidInput) {
            setHelperTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorSecondary)))
        } else {
            setHelperTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        ViewExtension.getPalette(this).colorMediumLevelText
                    )
                )
            )
        }

        setErrorIconTintList(
            ColorStateList.valueOf(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorError)))

        addOnEditTextAttachedListener(focusStrokeListener)

        updateBackgroundColor()

        // Radii are set only for filled and outlined boxes, with all four corners taken from the
        // EightDp dimension.
        if (this.boxBackgroundMode == BOX_BACKGROUND_FILLED || this.boxBackgroundMode == BOX_BACKGROUND_OUTLINE) {
            this.setBoxCornerRadiiResources(
                R.dimen.EightDp,
                R.dimen.EightDp,
                R.dimen.EightDp,
                R.dimen.EightDp
            )
        }
        // The end icon tint is set only when a drawable exists; an exception from the getter
        // counts as no icon.
        if(isEndIconExisting())
        setEndIconTintList(ContextCompat.getColorStateList(context,ViewExtension.getPalette(this).colorMediumLevelText))
    }

    private fun isEndIconExisting(): Boolean {
        return try {
            this.endIconDrawable != null
        } catch (e: Exception) {
            false;
        }
    }

    override fun setBoxCornerRadii(
        boxCornerRadiusTopStart: Float,
        boxCornerRadiusTopEnd: Float,
        boxCornerRadiusBottomStart: Float,
        boxCornerRadiusBottomEnd: Float
    ) {
        // Any exception from the superclass is discarded, which leaves the previous radii in
        // place.
        try {
            super.setBoxCornerRadii(
                boxCornerRadiusTopStart, boxCornerRadiusTopEnd,
                boxCornerRadiusBottomStart, boxCornerRadiusBottomEnd
            )
        } catch (e: Exception) {

        }
    }

    private fun updateBackgroundColor() {
        // The order of priority is counter overflow, then valid input, then colorFix; for example,
        // overflow with isValidInput true still gives colorErrorLight.
        boxBackgroundColor =
            if (hasOverflowSituation())
                ContextCompat.getColor(context, ViewExtension.getPalette(this).colorErrorLight)
            else if (isValidInput)
                ContextCompat.getColor(context, ViewExtension.getPalette(this).colorLightSecondary)
            else
                ContextCompat.getColor(context, ViewExtension.getPalette(this).colorFix)
    }

    /**
     * These overrides each call super first and then reapply all styling, so the colors follow the
     * new counter or error state.
     */
    override fun setCounterEnabled(enabled: Boolean) {
        super.setCounterEnabled(enabled)

        updateViews()
    }

    override fun setCounterMaxLength(maxLength: Int) {
        super.setCounterMaxLength(maxLength)

        updateViews()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)

        updateViews()
    }

    @SuppressLint("RtlHardcoded")
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)

        updateViews()
    }

    /**
     * The new flag reaches the stroke, helper and fill colors through a full updateViews.
     */
    fun setValidInput(isValidInput: Boolean) {
        this.isValidInput = isValidInput

        updateViews()
    }

    /**
     * The listener replaces any focus listener already on the edit text, and it reads the palette
     * through the layout passed to it.
     */
    companion object {
        // One shared instance, so the listener set holds it once however often updateViews runs.
        private val focusStrokeListener = TextInputLayout.OnEditTextAttachedListener { layout ->
            (layout as BrateraTextInputLayout).editText?.setOnFocusChangeListener { v, hasFocus ->
                layout.boxStrokeColor =
                    if (hasFocus) ContextCompat.getColor(
                        layout.context,
                        ViewExtension.getPalette(layout).colorSecondary
                    )
                    else
                        ContextCompat.getColor(layout.context, ViewExtension.getPalette(layout).colorMediumLevelText)
            }
        }
    }
}
