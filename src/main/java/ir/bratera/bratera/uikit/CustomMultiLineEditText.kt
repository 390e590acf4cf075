/*
 * A compound text field built on ConstraintLayout that inflates a multiline layout with a header,
 * hint, message, left message, edit text and trailing icon, and configures them from
 * CustomInputLayout XML attributes. The attribute constructor inflates the binding first, then
 * routes each attribute through the public setters. Three looks (normal, focus and error) recolor
 * the texts and swap the input background. A focus listener picks among these looks using
 * isErrorLastState, so an error look survives focus changes until setNormalState or setFocusState
 * clears the flag. Most setters end with recycle(), which invalidates the view and requests
 * layout.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.UIUtils
import ir.bratera.bratera.databinding.CustomMultilineTextFieldBinding

@StabilityInferred(parameters = 0)
class CustomMultiLineEditText : ConstraintLayout {

    /**
     * Assigned in init; every setter dereferences it, so init must run before any of them, and
     * both constructors call it first.
     */
    private lateinit var binding: CustomMultilineTextFieldBinding

    /**
     * Only setErrorState sets this to true; setNormalState and setFocusState reset it to false;
     * the focus listener reads it.
     */
    private var isErrorLastState = false

    /**
     * No attributes are read here, so every child keeps the values from the inflated layout.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must come before the attribute handlers, because they write through binding.
        init(context)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0)
        try {
            handleHeaderAttributes(typedArray)
            handleHintAttributes(typedArray)
            handleMessageAttributes(typedArray)
            handleEdittextAttributes(typedArray)
        } finally {
            // Runs in finally so the TypedArray is released even if a handler throws.
            typedArray.recycle()
        }
    }

    private fun handleHeaderAttributes(typedArray: TypedArray) {
        setHeader(typedArray.getString(R.styleable.CustomInputLayout_clHeader))
        // The int is passed straight on as a View visibility and defaults to VISIBLE when the
        // attribute is absent, so attribute values must match VISIBLE, INVISIBLE or GONE.
        setHeaderVisible(
            typedArray.getInt(
                R.styleable.CustomInputLayout_clHeaderVisibility,
                View.VISIBLE
            )
        )
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        setHint(typedArray.getString(R.styleable.CustomInputLayout_clHint))
        setHintVisible(typedArray.getInt(R.styleable.CustomInputLayout_clHintVisibility, View.VISIBLE))
    }

    private fun handleMessageAttributes(typedArray: TypedArray) {
        setMessage(typedArray.getString(R.styleable.CustomInputLayout_clEdittextMessage))
        // Unlike setMessage, a missing attribute gives null here, which clears the left message
        // text.
        setLeftMessage(typedArray.getString(R.styleable.CustomInputLayout_clLeftMessage))
        // The left message defaults to GONE, while the other visibilities default to VISIBLE.
        setLeftMessageVisibility(
            typedArray.getInt(
                R.styleable.CustomInputLayout_clLeftMessageVisibility,
                View.GONE
            )
        )
        setMessageVisible(
            typedArray.getInt(
                R.styleable.CustomInputLayout_clMessageVisibility,
                View.VISIBLE
            )
        )
    }

    private fun handleEdittextAttributes(typedArray: TypedArray) {
        // getDrawable gives null when the attribute is absent, which hides the icon.
        setEdittextIconDrawable(typedArray.getDrawable(R.styleable.CustomInputLayout_clEdittextIcon))
        // Integer.MAX_VALUE as the default leaves length effectively unlimited.
        setMaxLength(
            typedArray.getInt(
                R.styleable.CustomInputLayout_clMaxLength,
                Integer.MAX_VALUE
            )
        )
        // Defaults to vertically centered and right-aligned text.
        setEditTextGravity(
            typedArray.getInt(
                R.styleable.CustomInputLayout_clGravity,
                Gravity.CENTER_VERTICAL or Gravity.RIGHT
            )
        )
    }


    private fun init(context: Context) {

        binding = CustomMultilineTextFieldBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        setOnFocusChanged()
        // Installs the icon handler with no forwarded listener, so the password toggle works even
        // if the caller never sets one. A later call replaces this handler.
        setOnEdittextIconClick(null)

        // Tapping the hint moves focus into the edit text and opens the keyboard.
        binding.txtHint.setOnClickListener {
            binding.edittext.requestFocus()
            UIUtils.showKeyboard(context)
        }

    }

    private fun changeTextColor(textView: AppCompatTextView, color: Int) {
        textView.setTextColor(ContextCompat.getColor(context, color))
    }


    private fun changeBackgroundInputLayout(drawable: Int) {
        // An unresolved drawable leaves the current background in place.
        ContextCompat.getDrawable(context, drawable)?.let { binding.layoutInput.background = it }
    }


    private fun setOnFocusChanged() {
        // The first two branches both give the error look, so after setErrorState, gaining focus
        // re-applies error instead of focus and losing focus keeps error instead of normal.
        binding.edittext.setOnFocusChangeListener { _, b ->
            when {
                isErrorLastState && b -> {
                    setErrorState()
                }
                isErrorLastState -> {
                    setErrorState()
                }
                b -> {
                    setFocusState()
                }
                else -> {
                    setNormalState()
                }
            }
        }
    }


    fun setInputType(inputType: Int) {
        binding.edittext.inputType = inputType
        // Masking keeps only the variation bits. For example, TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_PASSWORD is 0x81, and 0x81 and 0xff0 gives 0x80, which matches.
        // Other types leave the transformation and icon untouched.
        if ((inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
            setEdittextIcon(R.drawable.ic_text_field_password)
        }
        recycle()
    }

    fun setText(text: String) {
        binding.edittext.setText(text)
        recycle()
    }


    fun setHintVisible(visibility: Int) {
        binding.txtHint.visibility = visibility
        recycle()
    }


    fun setMessageVisible(visibility: Int) {
        binding.txtMessage.visibility = visibility
        recycle()
    }

    fun setHeaderVisible(visibility: Int) {
        binding.header.visibility = visibility
        recycle()
    }


    fun setHint(hint: String?) {
        // A null hint is ignored and the previous text stays; setMessage and setHeader behave the
        // same.
        hint?.let { binding.txtHint.text = it }
        recycle()
    }

    fun setMessage(message: String?) {
        message?.let { binding.txtMessage.text = it }
        recycle()
    }

    fun setHeader(header: String?) {
        header?.let { binding.header.text = it }
        recycle()
    }

    fun changeTextIconEdittext(text: String) {
        binding.txtIconEdittext.text = text
        recycle()
    }

    /**
     * Reveals the separator and the icon text next to the icon; changeTextIconEdittext supplies
     * that text.
     */
    fun showTimerState() {
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        setEdittextIcon(R.drawable.ic_timer)
        recycle()
    }


    /**
     * Clears the error flag, so later focus changes go back to switching between the focus and
     * normal looks.
     */
    fun setNormalState() {
        binding.txtMessage.setTextColor(ContextCompat.getColor(context,R.color.black_gray_white_400))
        binding.header.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
        binding.edittext.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_unfocused)
        isErrorLastState = false
        recycle()

    }

    fun setErrorState() {
        binding.txtMessage.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.header.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.edittext.setTextColor(ContextCompat.getColor(context, R.color.newColorPrimary3))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_error)
        // Keeping this true makes the focus listener hold the error look on every focus change.
        isErrorLastState = true
        recycle()
    }

    fun setFocusState() {
        changeTextColor(binding.txtMessage, R.color.black_gray_white_400)
        changeTextColor(binding.header, com.bratera.chat.R.color.black)
        binding.edittext.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_focused)
        isErrorLastState = false
        recycle()
    }

    fun setEdittextIcon(icon: Int) {
        setEdittextIconDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setEdittextIconDrawable(drawable: Drawable?) {
        // A null drawable hides the ImageView but leaves its previous image set.
        binding.iconEdittext.visibility = if (drawable == null) View.GONE else View.VISIBLE
        drawable?.let {
            binding.iconEdittext.setImageDrawable(it)
        }
        recycle()
    }

    fun setMaxLength(count: Int) {
        // Replaces the whole filter array, so any InputFilter set earlier on the edit text is
        // dropped.
        binding.edittext.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                count
            )
        )
        recycle()
    }

    /**
     * Replaces any earlier icon click handler, including the one installed by init.
     */
    fun setOnEdittextIconClick(onClickListener: OnClickListener?) {

        // For password inputs the icon toggles visibility; otherwise the click is forwarded
        binding.iconEdittext.setOnClickListener {
            // Only an inputType whose variation is TYPE_TEXT_VARIATION_PASSWORD toggles visibility.
            // Other input types fall through to the caller's listener.
            if ((binding.edittext.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // Compares against the shared singleton. After setInputType applies it, the first
                // tap reveals the text and the tag becomes true. The next tap masks it again and
                // sets the tag to false.
                if (binding.edittext.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.edittext.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.edittext.tag = true
                    setEdittextIcon(R.drawable.ic_text_field_password_hide)
                } else {
                    binding.edittext.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.edittext.tag = false
                    setEdittextIcon(R.drawable.ic_text_field_password)
                }
            } else {
                // With a null listener, taps on a non-password field do nothing.
                onClickListener?.onClick(it)
            }
        }
    }

    fun changeListener(textWatcher: TextWatcher) {
        // Watchers are added, not replaced, so repeated calls stack up and each one fires on every
        // change.
        binding.edittext.addTextChangedListener(textWatcher)
        recycle()
    }

    fun getEdittextInput(): String {
        return binding.edittext.text.toString()
    }

    /**
     * Returns the inner view itself; changes made through it bypass this class's looks and flag.
     */
    fun getEdittext(): AppCompatEditText {
        return binding.edittext
    }

    fun setLeftMessage(message: String?) {
        binding.txtLeftMessage.text = message
        recycle()
    }

    fun setLeftMessageVisibility(visibility: Int) {
        binding.txtLeftMessage.visibility = visibility
        recycle()
    }

    fun setEditTextGravity(gravity: Int) {
        // Unlike the other setters, this one does not call recycle().
        binding.edittext.gravity = gravity
    }

    /**
     * Despite its name, this does not touch a TypedArray; it only redraws the view and schedules a
     * new layout pass.
     */
    fun recycle() {
        invalidate()
        requestLayout()
    }

}
