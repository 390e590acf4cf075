/*
 * Builds a form input from an inflated layout holding an EditText with a title, required marker,
 * caption, character counter, type view and divider. The init block configures it once from XML
 * attributes, and public setters change it afterwards. setType fixes the variant's margins,
 * touchability and divider height. setState then recolours every part, switches input off for
 * Disable and resizes the divider from the height setType stored, so the divider only changes
 * after a setType call. Focus changes move the state between Focused and either Error or Default
 * through lastStateWasError. TextWatchers stack on the EditText: one switches the font weight, one
 * counts the remaining characters, and callers can add more.
 */
package com.bratera.app.uikit.component.core.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsTextFieldVBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

@StabilityInferred(parameters = 0)
class BSTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as parent and attachToParent true makes the layout's views children of
     * this LinearLayoutCompat.
     */
    private val binding = BsTextFieldVBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setType runs; while it is null, setState leaves the divider height alone.
     */
    private var dividerHeight: Int? = null
    /**
     * -1 means no limit: setMaxLength keeps this value and hides the counter.
     */
    private var maxLength = -1
    /**
     * The getter always reads the live EditText, so the backing field only records the last
     * assigned value; assigning runs every TextWatcher already registered on the EditText.
     */
    var text: String = ""
        get() = binding.editText.text.toString()
        set(value) {
            field = value
            binding.editText.setText(value)
        }
    private var hint = ""
    /**
     * Written on every setState call and read when focus is lost.
     */
    private var lastStateWasError = false

    private var focusChangeCallback: ((Boolean) -> Unit)? = null

    init {
        // Attributes are applied in this order, so later calls can override what earlier ones set
        // on the EditText.
        val typeArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BSTextField_v2, 0, 0)

        setTitle(typeArray.getString(R.styleable.BSTextField_v2_tf_title) ?: "")
        setTitleIcon(typeArray.getResourceId(R.styleable.BSTextField_v2_tf_titleIcon, 0))
        setForce(typeArray.getBoolean(R.styleable.BSTextField_v2_tf_isForce, false))
        // Passing the current -1 as the default means a missing attribute hides the counter.
        setMaxLength(typeArray.getInt(R.styleable.BSTextField_v2_tf_maxLength, maxLength))

        text = typeArray.getString(R.styleable.BSTextField_v2_tf_text) ?: ""
        setHint(typeArray.getString(R.styleable.BSTextField_v2_tf_hint) ?: "")

        setCaptionMessage(typeArray.getString(R.styleable.BSTextField_v2_tf_caption) ?: "")
        setCaptionIcon(typeArray.getResourceId(R.styleable.BSTextField_v2_tf_captionIcon, 0))
        // The integer attribute is used directly as an index into values(), so the attribute
        // values must follow the enum order; an index outside it throws.
        setType(
            BSTextFieldType.values()[typeArray.getInt(
                R.styleable.BSTextField_v2_tf_type, BSTextFieldType.Default.ordinal
            )],
            typeArray.getString(R.styleable.BSTextField_v2_tf_typeTitle)
                ?: "",
            typeArray.getResourceId(R.styleable.BSTextField_v2_tf_typeIcon, 0)
        )
        setInputType(
            typeArray.getInt(
                R.styleable.BSTextField_v2_tf_inputType, INPUT_TYPE_MULTI_LINE
            )
        )
        setIMEOption(
            typeArray.getInt(
                R.styleable.BSTextField_v2_tf_imeOptions, IME_OPTION_NEXT
            )
        )
        // Runs after setType, so the enable or disable call below decides isEnabled even for
        // select types that setType made non-touchable.
        if (typeArray.getBoolean(R.styleable.BSTextField_v2_tf_fixedHeight, false)) setFixedHeight()
        if (typeArray.getBoolean(R.styleable.BSTextField_v2_tf_enabled, false)) disableEditText()
        else enableEditText()

        // Every attribute read happens above this line, because the TypedArray must not be used
        // after recycle.
        typeArray.recycle()
        // Registered after the initial text was assigned, so that assignment does not pass through
        // the weight watcher.
        setHintTextStyle()
        setOnFocusChanged()
    }

    /**
     * Each call adds another watcher rather than replacing one.
     */
    private fun charCountHandling() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Remaining count is maxLength minus the current length, with null counted as 0;
                // with a limit of 100 and 30 characters typed it shows 70 followed by the fixed
                // suffix.
                binding.charCountTextView.text = "${maxLength - (editable?.length ?: 0)} کاراکتر"
            }
        })
    }

    /**
     * Keeps the current typeface and only changes its style: normal while the field is empty, so
     * the hint shows normal, and bold once it has text.
     */
    private fun setHintTextStyle() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isEmpty() == true) {
                    binding.editText.setTypeface(binding.editText.typeface, Typeface.NORMAL)
                } else {
                    binding.editText.setTypeface(binding.editText.typeface, Typeface.BOLD)
                }

            }
        })

    }

    private fun setOnFocusChanged() {
        binding.editText.onFocusChangeListener =
            OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                focusChangeCallback?.invoke(hasFocus)
                // Gaining focus calls setState(Focused), which clears lastStateWasError, so a
                // later blur returns to Error only if setState(Error) was called while focused.
                if (hasFocus) setState(BSTextFieldState.Focused)
                else setState(
                    if (lastStateWasError) BSTextFieldState.Error
                    else BSTextFieldState.Default
                )
            }
    }

    fun disableEditText() {
        binding.editText.isEnabled = false
    }

    fun enableEditText() {
        binding.editText.isEnabled = true
    }

    /**
     * Returns false when the field is not marked as required, and true only when it is required
     * and has text.
     */
    fun forceCondition(): Boolean {
        return (binding.forceImageView.isVisible && !binding.editText.text.isNullOrEmpty())
    }

    fun requestTextFieldFocus() {
        binding.editText.requestFocus()
    }

    /**
     * The icon is placed on the right side; passing 0 clears it.
     */
    fun setCaptionIcon(icon: Int) {
        binding.captionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    fun setCaptionMessage(message: String) {
        // An empty message hides the caption view.
        binding.captionTextView.isVisible = message.isNotEmpty()
        binding.captionTextView.text = message
    }

    fun setClickability(isclickable: Boolean) {
        binding.editText.isClickable = isclickable
    }

    fun setFixedHeight() {
        // Height is 56 dp converted to pixels.
        binding.editText.height = dpToPixel(56)
    }

    fun setFocusChangeCallback(focusChangeCallback: (Boolean) -> Unit) {
        this.focusChangeCallback = focusChangeCallback
    }

    fun setFocusability(isFocusable: Boolean) {
        binding.editText.isFocusable = isFocusable
    }

    fun setForce(force: Boolean) {
        binding.forceImageView.isVisible = force
    }

    fun setHint(hint: String) {
        // Kept in the hint field as well as set on the EditText.
        this.hint = hint
        binding.editText.hint = hint
    }

    fun setIMEOption(option: Int) {
        binding.editText.imeOptions = option
    }

    fun setInputType(inputType: Int) {
        binding.editText.inputType = inputType
        // Matches only when the whole inputType equals the password variation; a value combined
        // with other flags does not install the mask.
        when (inputType) {
            InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setMaxLength(maxCharLength: Int) {
        // Anything other than -1 is treated as a limit.
        if (maxCharLength != -1) {
            this.maxLength = maxCharLength
            binding.charCountTextView.visible()
            // Before any typing the counter shows the full limit.
            binding.charCountTextView.text = "$maxCharLength کاراکتر"
            with(binding.editText) {
                // orEmpty covers a null filters array; otherwise the LengthFilter is appended
                // after the existing filters. Each call adds a further filter and a further
                // counter watcher.
                if (filters.orEmpty().isEmpty()) {
                    filters = arrayOf(InputFilter.LengthFilter(maxCharLength))
                } else {
                    filters += InputFilter.LengthFilter(maxCharLength)
                }
            }
            charCountHandling()
        } else {
            binding.charCountTextView.gone()
        }
    }

    fun setOnTextFieldClick(onClickListener: OnClickListener?) {
        binding.editText.setOnClickListener(onClickListener)
    }

    fun setOnTextFieldContainerClick(onClickListener: OnClickListener?) {
        binding.editTextConstrainLayout.setOnClickListener(onClickListener)
    }

    // For password fields the type view toggles the password visibility instead of calling the listener.
    fun setOnTypeClickListener(onClickListener: OnClickListener?) {
        binding.typeView.setOnClickListener { view ->
            when (binding.editText.inputType) {
                InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                    // Visibility is inferred from the shared PasswordTransformationMethod
                    // instance; the tag stores true while the text is revealed and false while it
                    // is masked.
                    if (binding.editText.transformationMethod == PasswordTransformationMethod.getInstance()) {
                        binding.editText.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        binding.editText.tag = true
                        // The hide icon is set only for the TextField type, but the eye icon is
                        // restored on every re-mask.
                        if (binding.typeView.type == BSTextFieldType.TextField) {
                            binding.typeView.setIcon(R.drawable.icon_eye_hide_line_24dp)
                        }
                    } else {
                        binding.editText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        binding.editText.tag = false
                        binding.typeView.setIcon(R.drawable.icon_eye_line_24dp)
                    }
                }

                else -> {
                    onClickListener?.onClick(view)
                }
            }
        }
    }

    fun setState(bsTextFieldState: BSTextFieldState) {
        lastStateWasError = bsTextFieldState == BSTextFieldState.Error
        binding.editText.apply {
            // Only Disable turns off enabling, focus and clicks; every other state turns them back
            // on.
            isEnabled = bsTextFieldState != BSTextFieldState.Disable
            isFocusable = bsTextFieldState != BSTextFieldState.Disable
            isFocusableInTouchMode = bsTextFieldState != BSTextFieldState.Disable
            isClickable = bsTextFieldState != BSTextFieldState.Disable
            setHintTextColor(ContextCompat.getColor(context, bsTextFieldState.hintColor))
            setTextColor(
                ContextCompat.getColor(
                    context, bsTextFieldState.textColor
                )
            )
        }

        binding.editTextConstrainLayout.apply {
            // A state without a background drawable clears the container background.
            background = bsTextFieldState.backgroundDrawable?.let {
                ContextCompat.getDrawable(context, it)
            }
        }

        binding.titleTextView.apply {
            setTextColor(
                ContextCompat.getColor(
                    context, bsTextFieldState.titleColor
                )
            )
            setDrawableTint(bsTextFieldState.titleIconColor)
        }

        binding.forceImageView.apply {
            setColorFilter(
                ContextCompat.getColor(
                    context, bsTextFieldState.forceIconColor
                ), PorterDuff.Mode.SRC_IN
            )
        }

        binding.charCountTextView.apply {
            setTextColor(
                ContextCompat.getColor(
                    context, bsTextFieldState.textCharacterColor
                )
            )
        }

        binding.captionTextView.apply {
            setTextColor(
                ContextCompat.getColor(
                    context, bsTextFieldState.paragraphColor
                )
            )
            // The caption text and its icon are tinted with the same paragraphColor.
            setDrawableTint(bsTextFieldState.paragraphColor)
        }

        binding.typeView.setDisable(bsTextFieldState == BSTextFieldState.Disable)

        binding.divider.apply {
            // Error and Focused shrink the divider by 2 dp; with a stored height of 4 they use 2
            // dp and the other states use 4 dp.
            dividerHeight?.let { dividerHeight ->
                layoutParams.height =
                    if (bsTextFieldState == BSTextFieldState.Error || bsTextFieldState == BSTextFieldState.Focused) dpToPixel(
                        dividerHeight - 2
                    ) else dpToPixel(dividerHeight)
            }
            // Disable gets its own divider drawable; every other state shares the default one.
            background = when (bsTextFieldState) {
                BSTextFieldState.Disable -> ContextCompat.getDrawable(
                    context, R.drawable.textfield_disable_divider
                )

                else -> ContextCompat.getDrawable(context, R.drawable.textfield_divider)
            }

        }

    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Adds to the existing watchers rather than replacing them.
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun setTitle(title: String) {
        // An empty title hides the whole title row, icon included.
        binding.parentTitleLinearLayout.isVisible = title.isNotEmpty()
        binding.titleTextView.text = title
    }

    fun setTitleIcon(icon: Int) {
        binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setTouchListener(onTouchListener: OnTouchListener) {
        binding.editText.setOnTouchListener(onTouchListener)
    }

    fun setType(
        type: BSTextFieldType, title: String, icon: Int? = null
    ) {
        // Stored so that later setState calls can size the divider.
        dividerHeight = type.dividerHeight
        binding.editText.apply {
            // Select types make the EditText non-editable so that the taps can be handled through
            // click listeners.
            val touchable =
                type != BSTextFieldType.SingleSelect && type != BSTextFieldType.MultiSelect
            isEnabled = touchable
            isFocusable = touchable
            isFocusableInTouchMode = touchable

            (layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = dpToPixel(type.editTextMargin)
                topMargin = dpToPixel(type.editTextMargin)
                rightMargin = dpToPixel(12)
                bottomMargin = dpToPixel(type.editTextMargin)
            }.also {
                layoutParams = it
            }
        }
        binding.typeView.apply {
            show(type, title, icon)

            // A timer type expects its title to be a number; otherwise the title is shown as text.
            if (type == BSTextFieldType.Timer) {
                // A title of "90" calls setTimer(90); a title that is not a number, such as "abc",
                // falls back to setTitle("abc").
                kotlin.runCatching {
                    setTimer(title.toLong())
                }.onFailure {
                    setTitle(title)
                }
            } else if (type == BSTextFieldType.Paragraph) this@BSTextField.setFixedHeight()

            // Paragraph places the type view flush with no margin; every other type uses the
            // type's margin.
            val margin = if (type == BSTextFieldType.Paragraph) 0
            else dpToPixel(type.editTextMargin)

            (layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = margin
                topMargin = margin
                rightMargin = margin
                bottomMargin = margin
            }.also {
                layoutParams = it
            }
        }

        binding.divider.apply {
            // The divider is shown only for types with a text typography, excluding Link; the
            // height is applied only when the type defines one.
            if (type.textTypography != null && type != BSTextFieldType.Link) {
                type.dividerHeight?.let {
                    layoutParams.height = dpToPixel(it)
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Default inputType when the XML attribute is missing: single-class text that allows
         * multiple lines.
         */
        const val INPUT_TYPE_MULTI_LINE =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        const val IME_OPTION_NEXT = EditorInfo.IME_ACTION_NEXT
    }
}
