/*
 * Shows an editable integer between a minus and a plus button, with an optional caption, a loading
 * indicator and a border whose look follows the chosen size and state. The init block reads XML
 * attributes and passes them through the public setters. initView then attaches a text watcher
 * that clamps typed values into min..max, and a focus listener that swaps the border. Button taps
 * only report to the callbacks given to setOnListener; the number changes when the caller runs
 * setPlus, setMinus or setNumberText. The fields min, max, bsCounterSize and lastStateWasError are
 * shared by the setters, the watcher and the background builders.
 */
package com.bratera.app.uikit.component.complex.counter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.databinding.BsCounterViewBinding
import com.bratera.app.uikit.extension.dpToPixel

@StabilityInferred(parameters = 0)
class BSCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        BsCounterViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lower bound; at this value the minus button shows the delete icon and reports a delete
     * instead of a decrement.
     */
    private var min: Int = 1
    /**
     * Upper bound; reaching it greys the plus button and drops plus taps.
     */
    private var max: Int = Integer.MAX_VALUE
    /**
     * Read by every background builder, so it must hold the intended size before any of them runs.
     */
    private var bsCounterSize: BSCounterSize = BSCounterSize.SIZE_32
    private var focusChangeCallback: ((Boolean) -> Unit)? = null
    /**
     * Shown in a snackbar only when the text goes above max; null or empty shows nothing.
     */
    private var errorMessageAfterTextChange: String? = null
    /**
     * Rewritten on each setType call and true only for Error; the focus listener reads it when
     * focus is lost.
     */
    private var lastStateWasError: Boolean = false


    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BSCounter, 0, 0)

        // The attribute is used as an index into BSCounterSize's declaration order, so a value
        // outside 0..6 throws.
        val sizeOrdinal = typedArray.getInt(
            R.styleable.BSCounter_counter_size,
            bsCounterSize.ordinal
        )
        // Size goes first because the disable setters below rebuild backgrounds from
        // bsCounterSize.
        setSize(
            BSCounterSize.values()[sizeOrdinal]
        )
        // Min is applied while max still holds Integer.MAX_VALUE, so the raise-to-min inside
        // setMinCounter cannot be rejected by a smaller max. For example, empty or non-numeric
        // text reads as 0, which is below the default min of 1, so the text becomes "1".
        setMinCounter(
            typedArray.getInt(
                R.styleable.BSCounter_counter_min,
                min
            )
        )
        setMaxCounter(
            typedArray.getInt(
                R.styleable.BSCounter_counter_max,
                max
            )
        )
        // Defaults to min; a value outside min..max is ignored by setNumberText, and the text
        // stays as setMinCounter left it.
        setNumberText(
            typedArray.getInt(
                R.styleable.BSCounter_counter_numberText,
                min
            )
        )
        setPlusDisable(
            typedArray.getBoolean(
                R.styleable.BSCounter_counter_plusDisable,
                false
            )
        )
        setMinusDisable(
            typedArray.getBoolean(
                R.styleable.BSCounter_counter_minusDisable,
                false
            )
        )
        setCaptionMessage(
            typedArray.getString(
                R.styleable.BSCounter_counter_captionTitle
            ).orEmpty()
        )
        // 0 means no end drawable on the caption.
        setCaptionIcon(
            typedArray.getInt(
                R.styleable.BSCounter_counter_captionIcon,
                0
            )
        )
        typedArray.recycle()
        // The watcher and focus listener are attached only here, after all the setters, so the
        // setText calls above are not clamped and raise no snackbar.
        initView()
    }

    // A light outer border with the solid border inset inside it.
    private fun createBackground(context: Context, bsCounterSize: BSCounterSize, isError: Boolean = false): LayerDrawable {
        binding.run {
            // Padding is two border widths, one for each stroked layer, so the content clears
            // both. Example: SIZE_32 gives 1.2 + 1.2 = 2.4 dp, which becomes 4 px at density 2
            // after truncation.
            parentConstrain.setFloatPadding(
                bsCounterSize.backgroundBorderWidth + bsCounterSize.backgroundBorderWidth
            )

            // The caption turns red in the error state and gray otherwise; this is the only place
            // its color is set.
            captionTextView.apply {
                setTextColor(
                    ContextCompat.getColor(context, if (isError) R.color.red else R.color.blackGrayWhite_400)
                )
                setDrawableTint(
                    if (isError) R.color.red else R.color.blackGrayWhite_400
                )
            }

            // Layer 0 strokes the outer edge in the light shade (orange_200, or red_200 on error)
            // and layer 1 in the full shade (bratera, or red); neither layer sets a fill color.
            return LayerDrawable(
                arrayOf(
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dpToPixel(bsCounterSize.backgroundRadius).toFloat()
                        setStroke(
                            dpToPixel(bsCounterSize.backgroundBorderWidth),
                            if (isError) ContextCompat.getColor(context, R.color.red_200) else ContextCompat.getColor(context, R.color.orange_200)
                        )
                    },
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dpToPixel(bsCounterSize.backgroundRadius).toFloat()
                        setStroke(
                            dpToPixel(bsCounterSize.backgroundBorderWidth),
                            if (isError) ContextCompat.getColor(context, R.color.red) else ContextCompat.getColor(context, R.color.bratera)
                        )
                    }
                )
            ).apply {
                val borderLine = dpToPixel(bsCounterSize.backgroundBorderWidth)
                // Insetting layer 1 by exactly one border width puts its stroke just inside layer
                // 0's, so the two read as one double border.
                setLayerInset(
                    1,
                    borderLine,
                    borderLine,
                    borderLine,
                    borderLine
                )
            }
        }
    }

    private fun createDefaultBackground(size: BSCounterSize): GradientDrawable {
        binding.run {
            // One border width of padding, matching the single stroke below.
            parentConstrain.setFloatPadding(
                size.backgroundBorderWidth
            )

            // White fill with a divider-colored stroke, used for the Default state.
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(android.graphics.Color.WHITE)
                setStroke(
                    dpToPixel(size.backgroundBorderWidth),
                    ContextCompat.getColor(context, R.color.divider)
                )
                cornerRadius = dpToPixel(size.backgroundRadius).toFloat()
            }
        }
    }

    private fun createMinusBackground(
        size: BSCounterSize,
        disable: Boolean = false
    ): GradientDrawable {
        binding.run {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // Disabled uses snowWhite and enabled uses blackGrayWhite_25.
                setColor(
                    if (disable) {
                        ContextCompat.getColor(context, R.color.snowWhite)
                    } else {
                        ContextCompat.getColor(context, R.color.blackGrayWhite_25)
                    }
                )
                // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
                // only the left corners are rounded.
                cornerRadii = floatArrayOf(
                    dpToPixel(size.backgroundRadius).toFloat(),
                    dpToPixel(size.backgroundRadius).toFloat(),
                    0f,
                    0f,
                    0f,
                    0f,
                    dpToPixel(size.backgroundRadius).toFloat(),
                    dpToPixel(size.backgroundRadius).toFloat(),
                )
            }
        }
    }

    private fun createPlusBackground(
        size: BSCounterSize,
        disable: Boolean = false
    ): GradientDrawable {
        binding.run {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                    if (disable) {
                        ContextCompat.getColor(context, R.color.snowWhite)
                    } else {
                        ContextCompat.getColor(context, R.color.blackGrayWhite_25)
                    }
                )
                // Uses the same pair order as the minus background, but rounds only the right
                // corners.
                cornerRadii = floatArrayOf(
                    0f,
                    0f,
                    dpToPixel(size.backgroundRadius).toFloat(),
                    dpToPixel(size.backgroundRadius).toFloat(),
                    dpToPixel(size.backgroundRadius).toFloat(),
                    dpToPixel(size.backgroundRadius).toFloat(),
                    0f,
                    0f
                )
            }
        }
    }

    private fun getTextNumber(): Int {
        binding.run {
            // Empty, non-numeric or out-of-Int-range text reads as 0, which the watcher treats as
            // below min whenever min is above 0.
            return editText.text.toString().toIntOrNull() ?: 0
        }
    }

    private fun View.setFloatPadding(padding: Float) {
        // Converts dp to pixels by density and truncates; for example, 1.4 dp at density 2.75 is
        // 3.85, stored as 3 px.
        val paddingPixel = (padding * context.resources.displayMetrics.density).toInt()
        setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
    }

    private fun setOnFocusChanged() {
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            focusChangeCallback?.invoke(hasFocus)
            if (hasFocus) {
                setType(BSCounterType.Focused)
                // Selecting all lets the next keystroke replace the whole number.
                binding.editText.selectAll()
            } else {
                // setType(Focused) on focus gain clears lastStateWasError, so Error returns on
                // blur only if setType(Error) was called while the field had focus.
                setType(
                    if (lastStateWasError) BSCounterType.Error else BSCounterType.Default
                )
            }
        }
    }

    fun hideLoading() {
        binding.loading.stop()
    }

    fun initView() {
        binding.run {
            // Keeps the current typeface family and forces bold.
            editText.setTypeface(
                editText.typeface,
                Typeface.BOLD
            )
            editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                    override fun afterTextChanged(p0: Editable?) {
                        // Recomputed on every edit, so the plus look follows max and replaces
                        // whatever an earlier setPlusDisable call set.
                        setPlusDisable(getTextNumber() == max)
                        minusImageView.setImageResource(
                            if (getTextNumber() == min) R.drawable.icon_delete_line_24dp else R.drawable.icon_minus_line_24dp
                        )
                        // Clamping calls setText, which re-enters this method with the clamped
                        // text; both checks then pass and the plus and minus visuals are
                        // recomputed. Example: with min 1, clearing the field reads as 0, and the
                        // text snaps back to "1" with the cursor after it.
                        if (getTextNumber() < min) {
                            editText.setText("$min")
                            editText.setSelection(min.toString().length)
                        }
                        // Example: with max 10, typing "15" replaces the text with "10", puts the
                        // cursor at position 2 and shows the snackbar if a message was set.
                        if (getTextNumber() > max) {
                            editText.setText("$max")
                            editText.setSelection(max.toString().length)
                            if (!errorMessageAfterTextChange.isNullOrEmpty()) {
                                BSSnackbar(context).create(
                                    text = errorMessageAfterTextChange!!,
                                    length = BSSnackbarLength.LONG
                                ).show()
                            }
                        }
                    }
                }
            )
            // The loading indicator starts stopped.
            hideLoading()
            setOnFocusChanged()
        }
    }

    fun isLoading(): Boolean {
        // Plus and minus taps are dropped while this is true.
        return binding.loading.isStart()
    }

    fun setCaptionIcon(icon: Int) {
        // Places the drawable at the end of the caption; 0 removes it.
        binding.captionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun setCaptionMessage(message: String) {
        // An empty message hides the caption.
        binding.captionTextView.isVisible = message.isNotEmpty()
        binding.captionTextView.text = message
    }

    fun setErrorMessageAfterTextChange(message: String) {
        errorMessageAfterTextChange = message
    }

    fun setFocusChangeCallback(focusChangeCallback: (Boolean) -> Unit) {
        this.focusChangeCallback = focusChangeCallback
    }

    fun setMaxCounter(max: Int) {
        // Only stores the bound; the current text is not rechecked until the next text change.
        this.max = max
    }

    fun setMinCounter(min: Int) {
        this.min = min
        // Raises the current value to the new min; setNumberText drops this if min exceeds max.
        if (getTextNumber() < min) {setNumberText(min)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setMinus() {
        binding.run {
            // Any running loading indicator stops before the value changes.
            hideLoading()
            // The guard allows any value of at least 1; a result below min is reset by the text
            // watcher. For example, with min 2 and value 2, the text becomes "1" and is then reset
            // to "2".
            if (getTextNumber() >= 1) {
                editText.setText("${getTextNumber() - 1}")
                if (getTextNumber() == min) {
                    minusImageView.setImageResource(R.drawable.icon_delete_line_24dp)
                }
            }
        }
    }

    fun setMinusDisable(disable: Boolean) {
        // Changes only the look; taps still reach the minus listener.
        binding.minusFrameLayout.background = createMinusBackground(
            bsCounterSize,
            disable
        )
        binding.minusImageView.setColorFilter(
            if (disable) {
                ContextCompat.getColor(context, R.color.blackGrayWhite_100)
            } else {
                ContextCompat.getColor(context, R.color.icon)
            }
        )
    }

    fun setNumberText(number: Int) {
        // Values outside min..max are ignored without feedback.
        if (number in min..max) {
            binding.editText.setText(number.toString())
            binding.minusImageView.setImageResource(
                if (number == min) R.drawable.icon_delete_line_24dp else R.drawable.icon_minus_line_24dp
            )
        }
    }

    fun setOnListener(
        onPlusClicked: () -> Unit,
        onMinusClicked: () -> Unit,
        onDeleteClicked: () -> Unit
    ) {
        binding.run {
            plusFrameLayout.setOnClickListener {
                // At max, or while loading, the tap is dropped.
                if (getTextNumber() != max && !isLoading()) {
                    onPlusClicked()
                }
            }
            minusFrameLayout.setOnClickListener {
                if (!isLoading()) {
                    // At min the tap reports a delete instead of a decrement; neither branch
                    // changes the text.
                    if (getTextNumber() == min) {
                        onDeleteClicked()
                    } else {
                        onMinusClicked()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setPlus() {
        binding.run {
            hideLoading()
            // There is no max check here; a result above max is reset by the text watcher, which
            // may show the snackbar. For example, with max 5 and value 5, the text becomes "6" and
            // is then reset to "5".
            editText.setText("${getTextNumber() + 1}")
            // Leaving min brings back the minus icon in place of the delete icon.
            if (getTextNumber() == min + 1) {
                minusImageView.setImageResource(R.drawable.icon_minus_line_24dp)
            }
        }
    }

    fun setPlusDisable(disable: Boolean) {
        // Changes only the look; the plus listener checks max, not this flag.
        binding.plusFrameLayout.background = createPlusBackground(bsCounterSize, disable)
        binding.plusImageView.setColorFilter(
            if (disable) {
                ContextCompat.getColor(context, R.color.blackGrayWhite_100)
            } else {
                ContextCompat.getColor(context, R.color.icon)
            }
        )
    }

    fun setSize(bsCounterSize: BSCounterSize) {
        this.bsCounterSize = bsCounterSize
        binding.run {
            editText.apply {
                // A float textSize is taken as sp.
                textSize = bsCounterSize.fontSize.toFloat()
                minWidth = dpToPixel(bsCounterSize.editTextMinWidth)
            }

            // The height is converted from dp. The plus and minus backgrounds below are rebuilt as
            // enabled, which drops any disabled look.
            parentConstrain.layoutParams.apply {
                height = dpToPixel(bsCounterSize.size)
            }
            plusFrameLayout.background = createPlusBackground(bsCounterSize)
            minusFrameLayout.background = createMinusBackground(bsCounterSize)
            plusImageView.layoutParams.apply {
                height = dpToPixel(bsCounterSize.iconSize)
                width = dpToPixel(bsCounterSize.iconSize)
            }
            minusImageView.layoutParams.apply {
                height = dpToPixel(bsCounterSize.iconSize)
                width = dpToPixel(bsCounterSize.iconSize)
            }

            // Dividers are as wide as one border.
            plusDivider.layoutParams.width = dpToPixel(bsCounterSize.backgroundBorderWidth)
            minusDivider.layoutParams.width = dpToPixel(bsCounterSize.backgroundBorderWidth)
            // Resets the border to Default, which clears any error state.
            setType(BSCounterType.Default)
        }
    }

    fun setType(bsCounterType: BSCounterType) {
        // Every call builds a new drawable.
        lastStateWasError = bsCounterType == BSCounterType.Error
        binding.parentConstrain.background = when (bsCounterType) {
            BSCounterType.Default -> {
                createDefaultBackground(bsCounterSize)
            }
            BSCounterType.Focused -> {
                createBackground(context, bsCounterSize)
            }
            BSCounterType.Error -> {
                createBackground(context, bsCounterSize, true)
            }
        }
    }

    fun showLoading() {
        // Plus and minus taps are ignored until hideLoading, setPlus or setMinus stops the
        // indicator.
        binding.loading.start()
    }
}
