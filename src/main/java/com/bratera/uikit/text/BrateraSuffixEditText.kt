/*
 * Builds a rounded single-row input from the bratera_suffix_edit_text layout: an edit text, a
 * divider and a suffix label, styled from XML attributes. Construction first inflates the layout.
 * It then reads the attributes into the private fields. Finally initViews clears the edit text
 * background, and updateViews pushes every field into the child views and builds the container
 * background. Colors left at 0 fall back to palette colors before they are applied. After
 * construction the public setters write straight to the child views and change neither the fields
 * nor the background.
 */
package com.bratera.uikit.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension

class BrateraSuffixEditText
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // Values parsed from XML are held here only until updateViews applies them; a color field at 0
    // means unset and is replaced by a palette color.
    private var suffixText: String = ""
    private var suffixTextColor: Int = 0
    private var suffixTextSize: Float = DEFAULT_SUFFIX_TEXT_SIZE

    private var text: String = ""
    private var textColor: Int = 0
    private var textSize: Float = DEFAULT_TEXT_SIZE

    private var dividerColor: Int = 0
    private var suffixBackgroundColor: Int = 0

    private var inputType: Int = DEFAULT_INPUT_TYPE

    // Assigned in setupBackground, which runs only from updateViews during construction, so the
    // fill and stroke stay fixed afterwards.
    private lateinit var suffixBackground: GradientDrawable

    // Each access looks the child up again with findViewById. These getters only resolve after the
    // inflate in init has attached the layout to this view.
    private val editText: EditText get() = findViewById(R.id.editText)
    private val suffixTextView: TextView get() = findViewById(R.id.suffixTextView)
    private val dividerImageView: ImageView get() = findViewById(R.id.dividerImageView)


    init {
        // Inflation must come first because updateViews reaches the children through the lookup
        // getters. With attachToRoot true, the inflated views become children of this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.bratera_suffix_edit_text, this, true)
        // Without an AttributeSet the fields keep their defaults: empty texts, 12f sizes, the text
        // input class and colors of 0.
        attrs?.let { initAttributes(it) }

        initViews()
    }

    private fun initAttributes(attrs: AttributeSet) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BrateraSuffixEditText, 0, 0)

        // A missing suffixText attribute yields null, which leaves the empty default in place; the
        // text attribute below works the same way.
        typedArray.getString(R.styleable.BrateraSuffixEditText_suffixText)?.let {
            suffixText = it
        }
        suffixTextColor = typedArray.getColor(
            R.styleable.BrateraSuffixEditText_suffixTextColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        )
        // getDimension returns pixels, so 14sp at a scaled density of 2 gives 28f. The setters
        // apply it as COMPLEX_UNIT_PX so it is not scaled again, while the 12f default stays 12
        // px.
        suffixTextSize =
            typedArray.getDimension(R.styleable.BrateraSuffixEditText_suffixTextSize, DEFAULT_SUFFIX_TEXT_SIZE)

        typedArray.getString(R.styleable.BrateraSuffixEditText_text)?.let {
            text = it
        }
        textColor = typedArray.getColor(
            R.styleable.BrateraSuffixEditText_textColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        )
        textSize =
            typedArray.getDimension(R.styleable.BrateraSuffixEditText_textSize, DEFAULT_TEXT_SIZE)

        suffixBackgroundColor = typedArray.getColor(
            R.styleable.BrateraSuffixEditText_suffixBackgroundColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorWhite)
        )

        dividerColor = typedArray.getColor(
            R.styleable.BrateraSuffixEditText_dividerColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMediumLevelText)
        )

        // When the attribute is absent, InputType.TYPE_CLASS_TEXT is applied to the edit text.
        inputType =
            typedArray.getInt(R.styleable.BrateraSuffixEditText_android_inputType, DEFAULT_INPUT_TYPE)

        // Releases the TypedArray, so no attribute may be read after this.
        typedArray.recycle()
    }

    private fun initViews() {
        // A transparent edit text background lets the container's rounded drawable show behind the
        // text.
        clearEditTextBackground()
        updateViews()
    }

    private fun setupBackground() {
        // Two equal gradient colors give a solid fill in suffixBackgroundColor, with an 8 px
        // corner radius and a 2 px stroke in colorHighLevelText. The drawable replaces this
        // layout's own background.
        suffixBackground = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                suffixBackgroundColor,
                suffixBackgroundColor
            )
        )

        suffixBackground.cornerRadius = DEFAULT_CORNER_RADIUS
        suffixBackground.setStroke(DEFAULT_BORDER_WIDTH, ContextCompat.getColor(context, ViewExtension.getPalette(this).colorHighLevelText))


        background = suffixBackground
    }

    private fun updateViews() {
        // Any color that resolves to 0, whether unset or given as fully transparent, is swapped
        // for its palette default here, so the value passed on is never 0.
        if (suffixTextColor == 0)
            suffixTextColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)

        if (textColor == 0)
            textColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)

        if (suffixBackgroundColor == 0)
            suffixBackgroundColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorWhite)

        if (dividerColor == 0)
            dividerColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMediumLevelText)

        setSuffixText(suffixText)
        setSuffixTextColor(suffixTextColor)
        setSuffixTextSize(suffixTextSize)

        setText(text)
        setTextColor(textColor)
        setTextSize(textSize)


        setDividerColor(dividerColor)

        setInputType(inputType)

        // Runs last, after suffixBackgroundColor has its fallback, so the fill is built from the
        // final color.
        setupBackground()
    }

    private fun clearEditTextBackground() {
        editText.setBackgroundColor(0)
    }

    private fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun getSuffixText(): CharSequence {
        return suffixTextView.text
    }

    // Returns the live Editable of the inner edit text, so it reflects the user's edits; the text
    // field only holds the initial value.
    fun getText(): Editable? {
        return editText.text
    }

    fun setDividerColor(dividerColor: Int) {
        dividerImageView.setBackgroundColor(dividerColor)
    }

    fun setSuffixText(suffixText: String?) {
        suffixTextView.text = suffixText
    }

    fun setSuffixTextColor(suffixTextColor: Int) {
        suffixTextView.setTextColor(suffixTextColor)
    }

    fun setSuffixTextSize(suffixTextSize: Float) {
        // The size is taken as raw pixels, so callers must pass a px value, not sp; the same holds
        // for setTextSize.
        suffixTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suffixTextSize)
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun setTextColor(textColor: Int) {
        editText.setTextColor(textColor)
    }

    fun setTextSize(textSize: Float) {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }


    companion object {
        private const val DEFAULT_SUFFIX_TEXT_SIZE = 12f
        private const val DEFAULT_TEXT_SIZE = 12f
        private const val DEFAULT_BORDER_WIDTH = 2
        private const val DEFAULT_CORNER_RADIUS = 8f
        private const val DEFAULT_INPUT_TYPE = InputType.TYPE_CLASS_TEXT
    }
}
